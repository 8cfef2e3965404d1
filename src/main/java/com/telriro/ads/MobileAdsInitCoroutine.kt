/*
 * Suspends until the Google Mobile Ads SDK reports initialization and returns its status.
 * InitCompleteListener does the resume, and its isActive check drops a status that arrives after
 * the caller was cancelled.
 */
package com.telriro.ads

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import kotlinx.coroutines.suspendCancellableCoroutine

    internal suspend fun mobileAdsInitCoroutine(adManager: AdManager): InitializationStatus =
        suspendCancellableCoroutine { continuation ->
            MobileAds.initialize(
                adManager.application,
                InitCompleteListener(continuation)
            )
        }
