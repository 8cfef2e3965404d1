/*
 * Base for ad slots. A subclass supplies minHeight and loadAdView, and this class ties the load to
 * the view's window attachment. On attach it launches loadShimmerAd in the lifecycle scope of the
 * view tree's owner, falling back to the context when that is a LifecycleOwner, and keeps the Job.
 * On detach it cancels the job while it is still running.
 */
package com.telriro.ads

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.facebook.shimmer.ShimmerFrameLayout
import com.pentabit.image.compressor.photo.resizer.photo.editor.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * An ad slot that shimmers over a placeholder while its ad loads (loadShimmerAd), then shows the ad
 * or hides itself. The load starts when the view is attached to a window.
 */
abstract class ShimmerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyleAttr) {

    /** The placeholder's colour while the ad loads. */
    var placeholderColor: ColorStateList =
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ph_ad_placeholder))

    /** The height (px) the placeholder keeps for the ad when the view wraps its content. */
    abstract val minHeight: Int

    /** Hears the ad's load; may be set before the view is attached. */
    var adLoadingListener: AdLoadCallback? = null

    /**
     * Set when the load is launched and not cleared here, so re-attaching the same view after a
     * detach does not start a second load.
     */
    private var loadJob: Job? = null

    /** Loads the ad; its view, or null when there is none to show. */
    abstract suspend fun loadAdView(listener: AdLoadCallback?): View?

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // One load per slot: not again once an ad is in or a load is running.
        if (loadJob != null || childCount > 0) return
        // With neither a view-tree owner nor a LifecycleOwner context, no load starts and loadJob
        // stays null, so a later attach tries again.
        val owner = findViewTreeLifecycleOwner() ?: (context as? LifecycleOwner) ?: return
        loadJob = owner.lifecycleScope.launch { loadShimmerAd() }
    }

    override fun onDetachedFromWindow() {
        // Cancelled only while active; a finished job is left as it is.
        loadJob?.let { if (it.isActive) it.cancel() }
        super.onDetachedFromWindow()
    }
}
