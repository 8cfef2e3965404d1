/*
 * Loads one AppLovin native ad and reports it through a continuation owned by the caller, not
 * through a return value. The wrong network or an empty ad unit id resolves that continuation at
 * once with a failure. Otherwise a MaxNativeAdLoader gets a revenue listener and a blocking
 * listener, both built with callbacks that resume the outer continuation. An inner suspension k,
 * given to the blocking listener, keeps this function suspended until that listener or the error
 * path releases it.
 */
package com.telriro.ads

import applovin.AppLovinBlockingNativeAdListener
import ads.adapter.AppLovinNativeAdWrapper
import ads.adapter.NativeAdRevenueListener
import billing.Result
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import config.AdsConfig.AdNetwork
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

    /**
     * Loads an AppLovin native ad and reports the outcome to [continuation].
     *
     * Fails right away when AdMob is the current network or no ad unit id is given.
     */
    internal suspend fun loadAppLovinNativeAdCoroutine(
        adManager: AdManager,
        continuation: CancellableContinuation<Result<AppLovinNativeAdWrapper>>,
        adUnitId: String,
        isNative: Boolean
    ) {
        when (adManager.network) {
            AdNetwork.ADMOB -> {
                continuation.resume(
                    Result.Failure(IllegalStateException("This function is used to load AppLovin native apps only. For AdMob use loadAndGetNativeAd()"))
                )
            }

            AdNetwork.APPLOVIN -> {
                // The empty id is rejected before any loader is created, so no SDK call is made
                // for it.
                if (adUnitId.isEmpty()) {
                    continuation.resume(Result.Failure(IllegalStateException("No ad unitId defined")))
                } else {
                    // Both callbacks resume the same continuation, so whichever fires first
                    // settles the caller's result.
                    val failureLoadListener = NativeAdLoadFailureCallback(continuation)

                    val applovinNativeAdListener = NativeAdLoadedCallback(continuation)

                    // The Result<Unit> carried by k is not used; the suspension only holds this
                    // function open until k is resumed.
                    suspendCancellableCoroutine<Result<Unit>> { k ->
                        try {
                            MaxNativeAdLoader(adUnitId, adManager.application)
                                .also { loader ->
                                    loader.setRevenueListener(
                                        NativeAdRevenueListener(
                                            isNative,
                                            failureLoadListener
                                        )
                                    )

                                    AppLovinBlockingNativeAdListener(
                                        applovinNativeAdListener,
                                        loader,
                                        failureLoadListener,
                                        k
                                    ).also {
                                        loader.setNativeAdListener(it)
                                        // The listener is attached before loadAd, so callbacks
                                        // from this load reach it.
                                        loader.loadAd()
                                    }
                                }
                        } catch (e: Exception) {
                            // The isActive checks avoid resuming k or continuation twice if a
                            // callback already did; the caller waits on continuation.
                            if (k.isActive)
                                k.resume(Result.Failure(e))
                            if (continuation.isActive) continuation.resume(Result.Failure(e))
                        }
                    }
                }
            }
        }
    }
