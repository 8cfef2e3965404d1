/*
 * Keeps at most one interstitial for one network and routes both SDKs' callbacks into the same
 * paths. loadFinished ends a load and wakes the single pending waiter, while shown and hidden
 * report display events to the current show callback. show goes through load, so a ready ad is
 * shown at once and a missing one is fetched first. hidden always starts the next load, so an ad
 * is queued again after every show attempt.
 */
package com.telriro.ads

import android.app.Activity
import android.app.Application
import app.adcallback.AdCallbackBase
import app.ads.AdError
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.telriro.premiumhelper.log.TimberLogger
import com.telriro.premiumhelper.log.TimberLoggerProperty
import config.AdsConfig.AdNetwork

/**
 * The interstitial ad of the current network for one ad unit: loaded ahead, shown when asked, and
 * the next one loaded after each show. Used on the main thread.
 */
class AdLoaderHolder(val network: AdNetwork, val application: Application, val adUnitId: String) {

    private val log: TimberLogger by TimberLoggerProperty("AdLoaderHolder")

    private var admobInterstitial: InterstitialAd? = null
    private var maxInterstitial: MaxInterstitialAd? = null
    private var loading = false

    // Who waits for the running load, and who hears the ad being shown.
    private var onLoadFinished: ((AdError?) -> Unit)? = null
    private var showCallback: AdCallbackBase? = null

    /**
     * An AdMob ad object is kept only until it is shown, so a non-null reference means ready; the
     * AppLovin object is reused, so its own isReady flag decides.
     */
    val isReady: Boolean
        get() = when (network) {
            AdNetwork.ADMOB -> admobInterstitial != null
            AdNetwork.APPLOVIN -> maxInterstitial?.isReady == true
        }

    /** Loads an ad unless one is ready or loading; [onDone] hears null once one is ready, else the error. */
    fun load(onDone: ((AdError?) -> Unit)? = null) {
        if (isReady) {
            onDone?.invoke(null)
            return
        }
        // Only one waiter is kept: a later caller with a callback replaces an earlier one, whose
        // callback then never runs, while callers without one leave the stored waiter in place.
        if (onDone != null) onLoadFinished = onDone
        // A load already running ends in loadFinished, which serves the stored waiter, so no
        // second request is sent.
        if (loading) return
        loading = true
        when (network) {
            AdNetwork.ADMOB -> InterstitialAd.load(
                application, adUnitId, AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        admobInterstitial = ad
                        loadFinished(null)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        loadFinished(AdError(error.code, error.message, error.domain))
                    }
                })

            // The MAX object is created once, with the shared listener attached, and then reused
            // for every later load and show.
            AdNetwork.APPLOVIN -> (maxInterstitial ?: MaxInterstitialAd(adUnitId, application).also {
                it.setListener(maxListener)
                maxInterstitial = it
            }).loadAd()
        }
    }

    private fun loadFinished(error: AdError?) {
        loading = false
        if (error != null) log.error("Interstitial failed to load: ${error.code} ${error.message}")
        // The waiter is cleared before it runs, so a callback that calls load again with a new
        // waiter registers it instead of having it wiped.
        val waiting = onLoadFinished
        onLoadFinished = null
        waiting?.invoke(error)
    }

    /**
     * Shows the ad, loading it first if needed: [callback] hears onAdLoaded, then onAdStarted and
     * onAdDismissed, or onAdFailedToLoad when there is no ad to show.
     */
    fun show(activity: Activity, callback: AdCallbackBase) {
        load { error ->
            if (error != null) {
                callback.onAdFailedToLoad(error)
                return@load
            }
            callback.onAdLoaded()
            // Stored before showing because the SDK's display and hide events find the callback
            // only through this field.
            showCallback = callback
            when (network) {
                AdNetwork.ADMOB -> {
                    // An AdMob interstitial is shown only once, so the reference is dropped before
                    // showing; isReady then turns false and the next load fetches a fresh ad.
                    val ad = admobInterstitial ?: return@load
                    admobInterstitial = null
                    ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() = shown()

                        override fun onAdDismissedFullScreenContent() = hidden(null)

                        override fun onAdFailedToShowFullScreenContent(error: com.google.android.gms.ads.AdError) =
                            hidden(AdError(error.code, error.message, error.domain))
                    })
                    ad.show(activity)
                }

                // No reset is needed here: hidden calls load afterwards, and the MAX object
                // reloads into itself.
                AdNetwork.APPLOVIN -> maxInterstitial?.showAd(activity)
            }
        }
    }

    private fun shown() {
        showCallback?.onAdStarted()
    }

    // The ad closed (error null) or could not be shown; the next one is loaded either way.
    private fun hidden(error: AdError?) {
        val callback = showCallback
        showCallback = null
        if (error == null) callback?.onAdDismissed() else callback?.onAdFailedToLoad(error)
        // The reload also runs after a failed show, so an ad is queued for the next show call
        // either way.
        load()
    }

    private val maxListener = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) = loadFinished(null)

        // MaxError carries no domain, so the fixed label "applovin" fills that slot.
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) =
            loadFinished(AdError(error.code, error.message, "applovin"))

        override fun onAdDisplayed(ad: MaxAd) = shown()

        override fun onAdHidden(ad: MaxAd) = hidden(null)

        override fun onAdClicked(ad: MaxAd) {}

        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError) =
            hidden(AdError(error.code, error.message, "applovin"))
    }
}
