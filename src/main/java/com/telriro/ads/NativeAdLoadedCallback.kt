/*
 * Resumes the AppLovin native-ad continuation when the loader reports a load, pairing the loader
 * and the ad in a wrapper on success.
 */
package com.telriro.ads

import ads.adapter.AppLovinNativeAdWrapper
import billing.Result
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import nativeads.NativeAdScope

    class NativeAdLoadedCallback(private val continuation: CancellableContinuation<Result<AppLovinNativeAdWrapper>>) :
        NativeAdScope() {
        override fun onNativeAdLoaded(loader: MaxNativeAdLoader, ad: MaxAd?) {
            // Ignored once the continuation has finished, for example after a failure callback
            // already resumed it.
            if (continuation.isActive) {
                // A null ad counts as a failure, so the caller gets a Result in either case.
                if (ad != null)
                    continuation.resume(Result.Success(AppLovinNativeAdWrapper(loader, ad)))
                else
                    continuation.resume(
                        Result.Failure(
                            IllegalStateException("The ad is empty")
                        )
                    )
            }
        }
    }
