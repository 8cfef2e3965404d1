/*
 * Starts the AppLovin SDK with user consent set and the age-restricted flag cleared, adds any test
 * device ids, then gives a waiting caller an empty initialization status. The function first
 * suspends until the SDK's init callback fires. Only after that does it complete the caller's
 * continuation on the IO dispatcher, so the caller never gets a status before the SDK has reported
 * back.
 */
package com.telriro.ads

import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.google.android.gms.ads.initialization.InitializationStatus
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

    /**
     * Initializes AppLovin's SDK and, once it has reported back, resumes [continuation]
     * with an empty initialization status on the IO dispatcher.
     */
    internal suspend fun appLovinInitCoroutine(
        adManager: AdManager,
        continuation: CancellableContinuation<InitializationStatus>
    ) {
        // Only the initializeSdk callback releases this suspension; if that callback never fires,
        // continuation is never resumed from here.
        suspendCoroutine<Unit> { sdkInitialized ->
            AppLovinPrivacySettings.setHasUserConsent(true, adManager.application)
            AppLovinPrivacySettings.setIsAgeRestrictedUser(false, adManager.application)

            val sdkSettings = AppLovinSdkSettings(adManager.application)

            val debugSettings = adManager.configuration.appConfig.getDebugData()
            // Test ids are applied only when debug data exists and holds a test_advertising_ids
            // array; otherwise the settings keep their defaults.
            debugSettings?.getStringArray("test_advertising_ids")?.let {
                sdkSettings.testDeviceAdvertisingIds = it.toList()
            }

            AppLovinSdk.getInstance(sdkSettings, adManager.application)
                .also { sdk ->
                    sdk.setMediationProvider(AppLovinMediationProvider.MAX)
                    sdk.initializeSdk {
                        sdkInitialized.resume(Unit)
                    }
                }
        }
        // The helper resumes only an active continuation, so a caller that already gave up is left
        // untouched.
        withContext(Dispatchers.IO) {
            initTimeoutResumeCoroutine(continuation)
        }
    }
