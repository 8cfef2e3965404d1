/*
 * Bridges the Mobile Ads completion callback to a coroutine by resuming the given continuation
 * with the reported status.
 */
package com.telriro.ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

    internal class InitCompleteListener(private val continuation: CancellableContinuation<InitializationStatus>) :
        OnInitializationCompleteListener {

        override fun onInitializationComplete(initializationStatus: InitializationStatus) {
            // Skips the resume once the continuation is cancelled or done, for example after a
            // timeout, because a second resume of a completed continuation throws.
            if (continuation.isActive)
                continuation.resume(initializationStatus)
        }
    }
