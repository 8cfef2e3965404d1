/*
 * Connects AppLovin native ad loading to a continuation owned by the caller. It waits for the load
 * result, builds and renders the view on the main thread, and resumes the continuation only while
 * it is still active. The companion keeps one instance per MineNor and replaces it when a
 * different MineNor arrives.
 */
package app.minenor

import android.content.Context
import android.view.View
import billing.Result
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Builds the exit ad's view from an AppLovin native ad (MineNor's native path on AppLovin). */
internal class NativeAdX private constructor(private val mineNor: MineNor) {

    /**
     * Loads an AppLovin native ad and renders it into a MaxNativeAdView; resumes [continuation] with
     * the view, or with the load's error.
     */
    suspend fun loadAdViewCoroutine(continuation: CancellableContinuation<View?>, context: Context) {
        when (val result = mineNor.adManager.loadAppLovinNativeAd()) {
            is Result.Success -> {
                // Views must be created on the main thread, so only construction and rendering
                // switch dispatchers; the load itself runs in the caller's context.
                val adView = withContext(Dispatchers.Main) {
                    MaxNativeAdView(context).also { result.value.adLoader.render(it, result.value.nativeAd) }
                }
                // The isActive check skips a continuation that is cancelled or already resumed,
                // because resuming it a second time would throw.
                if (continuation.isActive) continuation.resume(adView)
            }

            is Result.Failure -> if (continuation.isActive) continuation.resumeWithException(result.error)
        }
    }

    companion object {
        @Volatile
        private var instance: NativeAdX? = null

        /** The instance for [mineNor]; a new MineNor (a new ad manager) gets a new one. */
        fun getInstance(mineNor: MineNor): NativeAdX = synchronized(this) {
            // Reuse is decided by identity (===), not by equality.
            instance?.takeIf { it.mineNor === mineNor } ?: NativeAdX(mineNor).also { instance = it }
        }
    }
}
