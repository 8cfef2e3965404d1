/*
 * Fills ShimmerAdView's load step with an anchored adaptive banner from the shared AdManager,
 * sized to the full screen width.
 */
package com.telriro.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.telriro.ads.config.PHAdSize
import com.telriro.premiumhelper.PremiumHelper

/** A screen-wide banner (anchored adaptive) that shimmers while it loads and hides when no ad comes. */
class PhShimmerBannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShimmerAdView(context, attrs, defStyleAttr) {

    /** A standard banner's 50 dp. */
    override val minHeight: Int
        get() = (50 * resources.displayMetrics.density).toInt()

    override suspend fun loadAdView(listener: AdLoadCallback?): View? {
        val adManager = PremiumHelper.getInstance().adManager
        // When AdManager.loadAd(BANNER, false) refuses the banner, returning null tells the base
        // class there is no ad to show.
        if (!adManager.loadAd(AdManager.AdType.BANNER, false)) return null
        // A missing listener is replaced with a fresh AdLoadCallback, so the manager always
        // receives a non-null one.
        return adManager.loadBannerAdView(
            PHAdSize.SizeType.ADAPTIVE_ANCHORED,
            PHAdSize.adaptiveAnchoredBanner(context),
            listener ?: AdLoadCallback(),
            false
        )
    }
}
