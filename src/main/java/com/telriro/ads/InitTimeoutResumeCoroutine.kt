/*
 * Completes a pending initialization with the empty status, and does nothing when the continuation
 * is no longer active.
 */
package com.telriro.ads

import com.google.android.gms.ads.initialization.InitializationStatus
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

    internal fun initTimeoutResumeCoroutine(continuation: CancellableContinuation<InitializationStatus>) {
        if (continuation.isActive)
            continuation.resume(EmptyInitializationStatus.EMPTY_STATUS)
    }
