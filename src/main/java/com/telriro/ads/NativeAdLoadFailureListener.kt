/*
 * Turns an ad load error into a failed Result with the error's message and resumes the AdMob
 * native-ad continuation.
 */
package com.telriro.ads

import billing.Result
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

    class NativeAdLoadFailureListener(
        private val continuation: CancellableContinuation<Result<NativeAd>>
    ) : AdLoadCallback() {
        override fun onAdLoadFailed(error: AdLoadError) {
            // No isActive guard, so this must be the continuation's first resume.
            continuation.resume(Result.Failure(IllegalStateException(error.message)))
        }
    }
