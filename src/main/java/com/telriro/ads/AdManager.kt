/*
 * Gates every ad request on premium status, a configured ad unit and SDK readiness. The SDK is
 * started lazily, and initStarted ensures concurrent callers share a single start. Loaders wait on
 * the initialized flow. Interstitials go through the one AdLoaderHolder, while banners and natives
 * are loaded on the main thread and turned into suspend results by resuming a continuation from
 * the SDK's listener. Full-screen ads report start and finish here so the current placement is
 * known, and exit ads are delegated to exitAds, preloaded each time the configured main screen is
 * created.
 */
package com.telriro.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import ads.adapter.AppLovinNativeAdWrapper
import app.adcallback.AdCallbackBase
import app.ads.AdError
import app.config.Configuration
import app.minenor.MineNor
import billing.Result
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.telriro.ads.config.PHAdSize
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.log.TimberLogger
import com.telriro.premiumhelper.log.TimberLoggerProperty
import config.AdsConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

/**
 * The ad layer: starts the network's SDK (AdMob or AppLovin, from the configuration) after consent,
 * loads banners, native and interstitial ads, and runs the exit ad on back press. Premium users get
 * no ads.
 */
class AdManager(val application: Application, val configuration: Configuration) {

    enum class AdType { BANNER, BANNER_MEDIUM_RECT, INTERSTITIAL, NATIVE }

    private val log: TimberLogger by TimberLoggerProperty("AdManager")

    fun logger(): TimberLogger = log

    /**
     * Parsed from the configuration on first use and reused afterwards; every ad unit id below
     * comes from it.
     */
    private val adsConfig: AdsConfig by lazy { AdsConfig.from(configuration) }

    /** The ad network the configuration names. */
    val network: AdsConfig.AdNetwork
        get() = adsConfig.network

    /** The interstitial ad; set when the SDK has initialized. */
    @Volatile
    var adLoaderHolder: AdLoaderHolder? = null

    /** Becomes true once the SDK has initialized (or its init timed out). */
    val initialized = MutableStateFlow(false)

    val consentManager: ConsentManager = ConsentManager(application)

    private val exitAds = MineNor(this, application)
    /**
     * Set by the first initAdSdk call, so every later call waits on initialized instead of
     * starting the SDK again.
     */
    private val initStarted = AtomicBoolean(false)
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others, and the Main
     * dispatcher lets launched work reach SDK objects that need the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The placement of the full-screen ad on screen now, null when none is. */
    @Volatile
    var fullScreenAdPlacement: String? = null
        private set

    /** App start: asks for consent, then starts the ad SDK; [onDone] runs once consent is answered. */
    fun initialize(activity: Activity, onDone: () -> Unit) {
        consentManager.askForConsentIfNeeded(activity, ConsentCallbackLambda(onDone, this))
    }

    /** Starts the SDK the first time it is called; every call waits until it has initialized or timed out. */
    suspend fun initAdSdk() {
        // compareAndSet makes exactly one caller the starter even when several race; all the
        // others take the wait below.
        if (initStarted.compareAndSet(false, true)) {
            coroutineScope {
                // Inside coroutineScope, this call returns only after everything the launcher
                // starts in that scope has finished.
                initAdSdkLauncherCoroutine(this@AdManager, INIT_TIMEOUT_MS, adsConfig.interstitialAdUnit)
            }
        } else {
            // This suspends until the flag turns true and has no limit of its own; loadAd adds the
            // timeout around its wait.
            initialized.first { it }
        }
    }

    /** Called once the SDK is ready: loads the first interstitial and watches for the main screen's exit ad. */
    fun onAdSdkReady() {
        scope.launch {
            // The first interstitial load is skipped when no unit is configured, and also when the
            // holder is still null.
            if (adsConfig.interstitialAdUnit.isNotEmpty()) adLoaderHolder?.load()
            registerExitAdPreload()
        }
    }

    private fun registerExitAdPreload() {
        // Without a configured main activity class, no exit ad is preloaded and no callbacks are
        // registered.
        val mainActivityClass = configuration.appConfig.mainActivityClass ?: return
        // The flag on exitAds keeps a repeated onAdSdkReady from registering the callbacks a
        // second time, which would preload the exit ad twice per main screen.
        if (exitAds.lifecycleRegistered) return
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Premium and exit-ad settings are checked when the ad loads, after the screen's onCreate.
                if (mainActivityClass.isInstance(activity)) exitAds.loadExitAd(activity, true)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
        exitAds.lifecycleCallbacks = callbacks
        application.registerActivityLifecycleCallbacks(callbacks)
        exitAds.lifecycleRegistered = true
    }

    private fun adUnitId(type: AdType): String = when (type) {
        // Both banner sizes share one unit, so an empty bannerAdUnit blocks both kinds.
        AdType.BANNER, AdType.BANNER_MEDIUM_RECT -> adsConfig.bannerAdUnit
        AdType.INTERSTITIAL -> adsConfig.interstitialAdUnit
        AdType.NATIVE -> adsConfig.nativeAdUnit
    }

    /**
     * Whether an ad of [type] may be loaded: not for premium users, nor without an ad unit, nor (for
     * the exit ad) when exit ads are off. Starts the SDK if nobody has and waits for it, up to the
     * init timeout.
     */
    suspend fun loadAd(type: AdType, isExitAd: Boolean): Boolean {
        // These checks run before any waiting, so premium users and unconfigured units never start
        // the SDK from here.
        if (PremiumHelper.getInstance().isPremiumOrIntroActive) return false
        if (adUnitId(type).isEmpty()) return false
        if (isExitAd && !exitAds.shouldShowExitAd()) return false
        if (!initialized.value) {
            // Launched in scope rather than called directly, so this caller's wait stays bounded
            // by the timeout below, and the start goes on even if this call gives up.
            if (!initStarted.get()) scope.launch(Dispatchers.IO) { initAdSdk() }
            // With INIT_TIMEOUT_MS at 5,000, a wait that passes 5 s without initialization returns
            // false and no ad is loaded.
            withTimeoutOrNull(INIT_TIMEOUT_MS) { initialized.first { it } } ?: return false
        }
        return true
    }

    /** Loads a banner of the given size; the banner view once loaded, null when the load failed. */
    suspend fun loadBannerAdView(
        sizeType: PHAdSize.SizeType,
        size: PHAdSize,
        listener: AdLoadCallback,
        isExitAd: Boolean
    ): View? = withContext(Dispatchers.Main) {
        // Every banner uses the banner unit, whatever size type is asked for.
        val adUnitId = adsConfig.bannerAdUnit
        // Only the SDK listener resumes the coroutine; the isActive checks keep it from being
        // resumed twice, or after the caller was cancelled.
        suspendCancellableCoroutine { continuation ->
            when (network) {
                AdsConfig.AdNetwork.ADMOB -> {
                    val adView = AdView(application)
                    adView.setAdSize(
                        when (sizeType) {
                            // The inline adaptive size uses both the width and height of size,
                            // while the anchored one takes only the width and lets the SDK choose
                            // a height for the current orientation.
                            PHAdSize.SizeType.ADAPTIVE -> AdSize.getInlineAdaptiveBannerAdSize(size.width, size.height)
                            PHAdSize.SizeType.ADAPTIVE_ANCHORED ->
                                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(application, size.width)
                        }
                    )
                    adView.setAdUnitId(adUnitId)
                    adView.setAdListener(object : AdListener() {
                        override fun onAdLoaded() {
                            listener.onAdLoaded()
                            if (continuation.isActive) continuation.resume(adView)
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            bannerFailed(listener, AdLoadError(error.code, error.message, error.domain, null), isExitAd)
                            if (continuation.isActive) continuation.resume(null)
                        }

                        override fun onAdClicked() = listener.onAdClicked()
                    })
                    adView.loadAd(AdRequest.Builder().build())
                }

                AdsConfig.AdNetwork.APPLOVIN -> {
                    val adView = MaxAdView(adUnitId, application)
                    // MAX banners take the height they are given: the anchored banner 50 dp, else the size's height.
                    val heightDp = if (sizeType == PHAdSize.SizeType.ADAPTIVE && size.height > 0) size.height else 50
                    // Converted from dp to pixels and truncated: 50 dp at density 2.75 is 137.5,
                    // giving 137 px.
                    adView.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        (heightDp * application.resources.displayMetrics.density).toInt()
                    )
                    adView.setListener(object : MaxAdViewAdListener {
                        override fun onAdLoaded(ad: MaxAd) {
                            listener.onAdLoaded()
                            if (continuation.isActive) continuation.resume(adView)
                        }

                        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                            bannerFailed(listener, AdLoadError(error.code, error.message, "applovin", null), isExitAd)
                            if (continuation.isActive) continuation.resume(null)
                        }

                        override fun onAdClicked(ad: MaxAd) = listener.onAdClicked()
                        override fun onAdDisplayed(ad: MaxAd) {}
                        override fun onAdHidden(ad: MaxAd) {}
                        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError) {}
                        override fun onAdExpanded(ad: MaxAd) {}
                        override fun onAdCollapsed(ad: MaxAd) {}
                    })
                    adView.loadAd()
                }
            }
        }
    }

    private fun bannerFailed(listener: AdLoadCallback, error: AdLoadError, isExitAd: Boolean) {
        // Exit banners and normal banners share this path; only the log label differs.
        log.error("${if (isExitAd) "Exit banner" else "Banner"} failed to load: ${error.code} ${error.message}")
        listener.onAdLoadFailed(error)
    }

    /** Loads an AdMob native ad (AdMob only; AppLovin natives come from [loadAppLovinNativeAd]). */
    suspend fun loadNativeAd(isExitAd: Boolean, adUnitId: String?): Result<NativeAd> = withContext(Dispatchers.Main) {
        // On the wrong network this returns a Failure instead of throwing, so callers get a Result
        // they can inspect.
        if (network != AdsConfig.AdNetwork.ADMOB) {
            return@withContext Result.Failure(IllegalStateException("This function is used to load AdMob native ads only. For AppLovin use loadAppLovinNativeAd()"))
        }
        suspendCancellableCoroutine<Result<NativeAd>> { continuation ->
            val failureListener = NativeAdLoadFailureListener(continuation)
            // Failures are passed to a listener wrapping the continuation, but only while the
            // coroutine is still waiting. A null adUnitId falls back to the configured native
            // unit.
            AdLoader.Builder(application, adUnitId ?: adsConfig.nativeAdUnit)
                .forNativeAd { ad -> if (continuation.isActive) continuation.resume(Result.Success(ad)) }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        log.error("${if (isExitAd) "Exit native ad" else "Native ad"} failed to load: ${error.code} ${error.message}")
                        if (continuation.isActive) {
                            failureListener.onAdLoadFailed(AdLoadError(error.code, error.message, error.domain, null))
                        }
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }

    /** Loads an AppLovin native ad (AppLovin only). */
    suspend fun loadAppLovinNativeAd(adUnitId: String? = null): Result<AppLovinNativeAdWrapper> =
        withContext(Dispatchers.Main) {
            // The load runs in the manager's own scope and resumes this continuation from there,
            // so that job is not a child of the caller's coroutine.
            suspendCancellableCoroutine { continuation ->
                scope.launch {
                    loadAppLovinNativeAdCoroutine(this@AdManager, continuation, adUnitId ?: adsConfig.nativeAdUnit, false)
                }
            }
        }

    /**
     * Shows the interstitial ad (the relaunch flow's); [callback] hears its life. Premium users and a
     * SDK not yet ready get onAdFailedToLoad.
     */
    fun showInterstitialAd(activity: Activity, callback: AdCallbackBase) {
        // The field is read once so the null check and the show use the same holder even if the
        // field changes in between.
        val holder = adLoaderHolder
        when {
            // Premium is checked first, so a premium user gets this error even when an ad is
            // loaded; both errors use code -1 and the domain "AdManager".
            PremiumHelper.getInstance().isPremiumOrIntroActive -> callback.onAdFailedToLoad(AdError(-1, "Premium user: no ads", "AdManager"))
            // A null holder means the SDK has not finished starting; unlike loadAd, this path
            // neither starts the SDK nor waits for it.
            holder == null || adsConfig.interstitialAdUnit.isEmpty() -> callback.onAdFailedToLoad(AdError(-1, "Ads are not initialized", "AdManager"))
            else -> holder.show(activity, callback)
        }
    }

    /** A full-screen ad of [type] went on screen at [placement]. */
    fun startAd(type: AdType, placement: String) {
        // The last start wins: a second full-screen ad overwrites the stored placement.
        fullScreenAdPlacement = placement
        log.info("$type ad started at $placement")
        PremiumHelper.getInstance().analytics.onAdShown(type, placement)
    }

    /** The full-screen ad of [type] at [placement] closed. */
    fun finishAd(type: AdType, placement: String) {
        // Cleared only when the placement matches, so a late finish from an earlier ad cannot wipe
        // the placement of the ad now on screen.
        if (fullScreenAdPlacement == placement) fullScreenAdPlacement = null
        log.info("$type ad finished at $placement")
    }

    /**
     * Back press on the main screen: true when the app may close now. With exit ads on, the first
     * press shows the exit ad and returns false; the next one returns true.
     */
    fun handleBackPress(activity: Activity): Boolean =
        if (exitAds.shouldShowExitAd()) exitAds.handleBackPress(activity) else true

    companion object {
        /** How long the SDK may take to initialize before ads go on without it. */
        const val INIT_TIMEOUT_MS = 5_000L
    }
}
