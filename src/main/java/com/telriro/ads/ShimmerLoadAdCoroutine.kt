/*
 * Extends ShimmerAdView with a suspending load that shows a coloured placeholder and a shimmer
 * while loadAdView runs. It then adds the returned view, or hides itself when there is none, and
 * records the elapsed time with the shared PerformanceTracker.
 */
package com.telriro.ads

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import performance.LoadTimeEvent
import performance.PerformanceTracker

suspend fun ShimmerAdView.loadShimmerAd() {
    val placeHolderView = View(context)
    placeHolderView.background = ColorDrawable(placeholderColor.defaultColor)

    // Under WRAP_CONTENT, the placeholder gets a fixed height so it stays visible: the larger of
    // minHeight and minimumHeight, so 0 and 120 give 120. Otherwise it fills the view.
    val placeholderParams = if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
        val longestHeight = if (minHeight < minimumHeight) minimumHeight else minHeight
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, longestHeight)
    } else {
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }
    addView(placeHolderView, placeholderParams)

    val startTime = System.currentTimeMillis()
    // The tracker singleton is created on first use
    val loadTracker = PerformanceTracker.instance ?: PerformanceTracker().also { PerformanceTracker.instance = it }
    loadTracker.loadCount++
    startShimmer()
    val adView = loadAdView(adLoadingListener)
    // A null result means no ad, so the whole view collapses to GONE.
    if (adView != null) {
        addView(adView)
        removeView(placeHolderView)
        hideShimmer()
    } else {
        visibility = View.GONE
    }
    removeView(placeHolderView)
    hideShimmer()
    val tracker = PerformanceTracker.instance ?: PerformanceTracker().also { PerformanceTracker.instance = it }
    tracker.recordLoadTime(
        LoadTimeEvent(System.currentTimeMillis() - startTime, tracker)
    )
}
