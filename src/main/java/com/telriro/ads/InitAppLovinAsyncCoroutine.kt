package com.telriro.ads

import com.google.android.gms.ads.initialization.InitializationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

    /**
     * Starts AppLovin's SDK initialization on the main dispatcher and suspends
     * until an initialization status is delivered.
     */
    internal suspend fun CoroutineScope.initAppLovinAsyncCoroutine(adManager: AdManager): InitializationStatus =
        suspendCancellableCoroutine { continuation ->
            launch (Dispatchers.Main) {
                // The launched child resumes this continuation, so it ends only when
                // appLovinInitCoroutine delivers a status or the caller cancels.
                appLovinInitCoroutine(adManager, continuation)
            }
        }
