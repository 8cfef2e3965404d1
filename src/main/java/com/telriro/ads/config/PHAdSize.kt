/*
 * Value type for banner sizes in dp. The companion builds full-width sizes from the display
 * metrics; a height of 0 marks the anchored case, where the network chooses the height.
 */
package com.telriro.ads.config

import android.content.Context

/** A banner size in dp. For an adaptive banner, [height] is the most it may take. */
class PHAdSize(val width: Int, val height: Int) {

    enum class SizeType {
        /** Inline adaptive: full width, up to the given height. */
        ADAPTIVE,

        /** Anchored adaptive: full width, the network's banner height for it. */
        ADAPTIVE_ANCHORED
    }

    companion object {
        /** A banner as wide as the screen and at most [maxHeight] dp high. */
        @JvmStatic
        fun adaptiveBanner(context: Context, maxHeight: Int): PHAdSize = PHAdSize(screenWidthDp(context), maxHeight)

        /** A banner as wide as the screen, height left to the network. */
        @JvmStatic
        fun adaptiveAnchoredBanner(context: Context): PHAdSize = PHAdSize(screenWidthDp(context), 0)

        private fun screenWidthDp(context: Context): Int {
            val metrics = context.resources.displayMetrics
            // Pixels divided by density, truncated: 1080 px at density 2.75 gives 392.7, stored as
            // 392 dp.
            return (metrics.widthPixels / metrics.density).toInt()
        }
    }
}
