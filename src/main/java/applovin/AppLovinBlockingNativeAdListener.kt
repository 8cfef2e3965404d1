/*
 * Adapts a coroutine that waits for a native ad load to the listener the AppLovin loader reports
 * to, translating its Result<Empty> into the Result<Unit> the coroutine expects.
 */
package applovin

import ads.adapter.AppLovinNativeAdListener
import base.Empty
import billing.Result
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.telriro.ads.AdLoadCallback
import core.ActiveContinuation
import kotlinx.coroutines.CancellableContinuation
import nativeads.NativeAdScope
import kotlin.coroutines.resume

/**
 * The native ad listener a waiting coroutine uses: an AppLovinNativeAdListener whose outcome
 * (Success(Empty) or a Failure) resumes [continuation] as Success(Unit) or that Failure.
 */
@Suppress("FunctionName")
fun AppLovinBlockingNativeAdListener(
    scope: NativeAdScope,
    loader: MaxNativeAdLoader,
    callback: AdLoadCallback,
    continuation: CancellableContinuation<Result<Unit>>
): AppLovinNativeAdListener =
    AppLovinNativeAdListener(scope, loader, callback, object : ActiveContinuation<Result<Empty>> {
        // Reports whether the waiting coroutine can still be resumed.
        override fun isActive(): Boolean = continuation.isActive

        override fun resumeWith(result: Any?) {
            // Any value other than a Failure counts as success; a Failure passes through
            // unchanged.
            continuation.resume(if (result is Result.Failure) result else Result.Success(Unit))
        }
    })
