package com.telriro.ads

import com.telriro.ads.ConsentManager.ConsentResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

    /**
     * The ConsentResult passed in is never read; every outcome starts the same follow-up and then
     * calls onDone.
     */
    internal class ConsentCallbackLambda(
        private val onDone: () -> Unit,
        private val adManager: AdManager
    ) : (ConsentResult) -> Unit {
        override fun invoke(result: ConsentResult) {
            // The consent follow-up runs in the background; the caller is notified right away.
            CoroutineScope(Dispatchers.IO).launch {
                consentCoroutine(adManager)
            }
            onDone()
        }
    }
