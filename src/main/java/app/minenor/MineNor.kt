/*
 * Prepares an exit ad that is shown when the user presses back. loadExitAd adds a hidden close
 * overlay to the activity's content view once, loads a native ad into its container and keeps the
 * result in exitContainer. handleBackPress later reads exitContainer to attach, track and reveal
 * that ad. loadAndShowBannerAsync is a separate path: it loads a banner off the main thread,
 * attaches it on the main thread and records a shown event only if attaching worked. Overlay views
 * are found by id, so attachToActivity and handleBackPress find nothing until setLifeCycleAd has
 * inflated the overlay.
 */
package app.minenor

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.populateNativeAdView
import app.handlers.CallbackAdapter
import app.ui.ActionRunnable
import app.results.errorMessage
import billing.Result
import com.google.android.gms.ads.nativead.NativeAdView
import com.pentabit.image.compressor.photo.resizer.photo.editor.R
import com.telriro.ads.AdLoadCallback
import com.telriro.ads.AdManager
import com.telriro.ads.config.AdConfigKey
import com.telriro.ads.config.PHAdSize
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.log.TimberLogger
import com.telriro.premiumhelper.log.TimberLoggerProperty
import config.AdsConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.reflect.KProperty

internal class MineNor(internal val adManager: AdManager, val application: Application) {

    private val log: TimberLogger by TimberLoggerProperty("PremiumHelper")

    /**
     * Set by setLifeCycleAd once the native ad loads. It stays null until then, or when loading
     * fails, and then handleBackPress lets the press close at once.
     */
    private var exitContainer: ExitViewContainer? = null
    var lifecycleRegistered = false
    var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

    /**
     * isNative decides which ad type trackExitAdView reports: NATIVE or BANNER_MEDIUM_RECT.
     */
    data class ExitViewContainer(val exitView: View?, val isNative: Boolean)

    fun shouldShowExitAd(): Boolean {
        val phInstance = PremiumHelper.getInstance()
        /**
         * True only when neither premium nor an intro offer is active and the config flag for exit
         * ads is on.
         */
        return !phInstance.isPremiumOrIntroActive && phInstance.configuration.getBoolean(AdConfigKey.EXIT_ADS_ENABLED)
    }

    fun loadExitAd(activity: Activity, isNative: Boolean) {
        // Activities that are not LifecycleOwners get no exit ad. launchWhenCreated waits until
        // the activity is at least CREATED, and lifecycleScope cancels the work when the activity
        // is destroyed.
        if (activity is LifecycleOwner) {
            activity.lifecycleScope.launchWhenCreated {
                setLifeCycleAd(activity, isNative)
            }
        }
    }

    fun loadAndShowBannerAsync(activity: Activity) {
        // The load runs on GlobalScope's default dispatcher; only the attach switches to the main
        // thread, because views must be changed there.
        GlobalScope.launch {
            // A null container (loadAd returned false) or a null view leaves the screen unchanged.
            val exitViewContainer = getBannerAdView(activity)?.takeIf { it.exitView != null }
            if (exitViewContainer != null) {
                val attached = withContext(Dispatchers.Main) {
                    attachToActivity(activity, exitViewContainer)
                }
                if (attached) trackExitAdView(exitViewContainer)
            }
        }
    }

    private suspend fun setLifeCycleAd(activity: Activity, isNative: Boolean) {
        var viewContainer = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // Becomes true when the overlay is newly added or its ad container has no child, meaning
        // an ad is still needed. Otherwise the method returns and keeps the ad that is already
        // there.
        var containerEmpty = false
        // Adds the close overlay only once per activity
        if (viewContainer.findViewById<View?>(R.id.ph_ad_close_view) == null) {
            containerEmpty = true
            // Each layout is inflated without attaching so it gets layout params from the content
            // view. The background is added before the close view, so the close view draws on top.
            val baseView = LayoutInflater.from(activity).inflate(R.layout.ph_ad_close_view, viewContainer, false)
            viewContainer.addView(LayoutInflater.from(activity).inflate(R.layout.ph_ad_close_background, viewContainer, false))
            viewContainer.addView(baseView)
            ViewCompat.setOnApplyWindowInsetsListener(baseView, CallbackAdapter(baseView))
        } else if (viewContainer.findViewById<ViewGroup>(R.id.ph_ad_close_container)!!.childCount == 0) {
            containerEmpty = true
        }

        if (!containerEmpty) return
        // From here on, viewContainer is the ad container inside the overlay, not the content
        // view.
        viewContainer = activity.findViewById(R.id.ph_ad_close_container)!!
        // A null result and a null view both leave exitContainer null.
        exitContainer = getNativeAdView(activity, viewContainer, isNative)?.takeIf { it.exitView != null }
        // The ad waits in the hidden overlay's container; a back press shows and tracks it.
        exitContainer?.let { attachToActivity(activity, it) }

        //Set exitAd gravity for native ad
        viewContainer = activity.findViewById(R.id.ph_ad_close_container)!!
        // Centers the ad in its container; the cast throws if the ad's params are not FrameLayout
        // params.
        exitContainer?.exitView?.let {
            (exitContainer?.exitView?.layoutParams as FrameLayout.LayoutParams?)?.gravity = Gravity.CENTER
        }

        // The container's minimum height is pinned to the ad's height. A laid-out ad that is 300
        // px tall makes the container at least 300 px. An ad that has not been measured yet gets
        // the height from MinHeightLayoutListener after its first layout.
        exitContainer?.exitView?.let { view ->
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                viewContainer?.minimumHeight = view.height
            } else {
                view.addOnLayoutChangeListener(MinHeightLayoutListener(viewContainer))
            }
        }
    }

    private suspend fun getBannerAdView(activity: Activity): ExitViewContainer? {
        // If loadAd returns false, no banner is requested and null is returned.
        if (!adManager.loadAd(AdManager.AdType.BANNER, true)) return null
        val adView = adManager.loadBannerAdView(
            PHAdSize.SizeType.ADAPTIVE, PHAdSize.adaptiveBanner(activity, 250),
            AdLoadCallback(), true
        )
        return ExitViewContainer(adView, isNative = false)
    }

    private suspend fun getNativeAdView(
        context: Context,
        containerLayout: ViewGroup,
        isNative: Boolean
    ): ExitViewContainer? {
        try {
            if (adManager.loadAd(AdManager.AdType.NATIVE, true)) {
                // On the APPLOVIN network the view comes from loadAdView. Otherwise a native ad is
                // loaded and bound into the inflated exit layout.
                if (adManager.network == AdsConfig.AdNetwork.APPLOVIN)
                    return ExitViewContainer(
                        loadAdView(context), true
                    )
                else {
                    val result = adManager.loadNativeAd(true, null)
                    // Any result other than Success falls through to the error log and the null
                    // return.
                    if (result is Result.Success) {
                        val nativeAdView =
                            LayoutInflater.from(context).inflate(R.layout.ph_exit_native_ad_layout, containerLayout, false) as NativeAdView
                        populateNativeAdView(result.value, nativeAdView)
                        return ExitViewContainer(nativeAdView, true)
                    }
                    log.error("Failed to get native ad for ExitAd view. Error: " + errorMessage(result))
                }
            }
        } catch (e: Exception) {
            // A cancelled load (the activity went away) ends here; other failures are logged and
            // reported as null, so the caller just shows no ad.
            if (e is CancellationException) throw e
            log.error("Failed to get native ad for ExitAd view. Error: " + e.message)
        }

        return null
    }

    private suspend fun loadAdView(context: Context): View? {
        return try {
            // The caller stays suspended until loadAdViewCoroutine resumes the continuation. An
            // exception resumed into it is logged here and becomes null.
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch {
                    NativeAdX.getInstance(this@MineNor).loadAdViewCoroutine(continuation, context)
                }
            }
        } catch (e: Exception) {
            log.logException(e)
            null
        }
    }

    fun attachToActivity(activity: Activity, exitViewContainer: ExitViewContainer): Boolean {
        // Returns false when the activity has no close overlay.
        val closeADContainer: ViewGroup = activity.findViewById(R.id.ph_ad_close_container) ?: return false

        //Attaching the exit view and hiding the progress indicator
        if (exitViewContainer.exitView?.parent == null) {
            // Only a view with no parent is added, since addView throws for a child that already
            // has one. This lets setLifeCycleAd and handleBackPress both attach the same view.
            closeADContainer.addView(exitViewContainer.exitView)
        }
        // The progress indicator is hidden even when the view was already attached, and the
        // overlay must contain it or the assertion throws.
        activity.findViewById<View>(R.id.ph_ad_close_progress)!!.visibility = View.GONE
        return true
    }

    private fun trackExitAdView(exitViewContainer: ExitViewContainer) {
        val adType = if (exitViewContainer.isNative)
            AdManager.AdType.NATIVE else AdManager.AdType.BANNER_MEDIUM_RECT
        // Every shown event is reported under the placement name exit_ad.
        PremiumHelper.getInstance().analytics.onAdShown(adType, "exit_ad")
    }

    /**
     * Back press with exit ads on: the first press shows the preloaded exit ad over the screen
     * (faded in) and returns false; a press while it shows returns true, so the app closes. Without
     * a loaded exit ad the app closes at once.
     */
    fun handleBackPress(activity: Activity): Boolean {
        val closeView = activity.findViewById<ViewGroup>(R.id.ph_ad_close_view) ?: return true
        if (closeView.visibility == View.VISIBLE) return true
        val container = exitContainer ?: return true
        attachToActivity(activity, container)
        trackExitAdView(container)
        // Posting defers each ActionRunnable until the view's message queue runs it, which is
        // after this method has returned false.
        activity.findViewById<ViewGroup>(R.id.ph_ad_close_background)?.let { it.post(ActionRunnable(it, 4)) }
        closeView.post(ActionRunnable(closeView, 4))
        return false
    }

    companion object {
        /** The delegated properties (log), read once so the class is initialized. */
        @JvmField
        val propertyRefs: Array<KProperty<Any?>> = arrayOf(MineNor::log)
    }
}
