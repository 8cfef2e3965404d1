/*
 * Turns an ad load error into a failed Result with the error's message and resumes the AppLovin
 * native-ad continuation.
 */
package com.telriro.ads

import ads.adapter.AppLovinNativeAdWrapper
import billing.Result
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

    class NativeAdLoadFailureCallback(
        private val continuation: CancellableContinuation<Result<AppLovinNativeAdWrapper>>
    ) : AdLoadCallback() {
        override fun onAdLoadFailed(error: AdLoadError) {
            // No isActive guard, so this must be the continuation's first resume.
            continuation.resume(Result.Failure(IllegalStateException(error.message)))
        }
    }
