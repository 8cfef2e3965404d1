/*
 * Runs the start-up for the current ad network under a time limit, then marks the ad manager
 * ready. For AdMob it waits for the adapter statuses and logs them; for AppLovin it only waits for
 * completion. In both branches a timeout or other exception is logged and start-up goes on. After
 * the attempt, finishInit sets the loader holder, the start-up timestamp, the ready callback and
 * the initialized flag, in that order.
 */
package com.telriro.ads

import android.util.Log
import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import config.AdsConfig.AdNetwork
import kotlinx.coroutines.withTimeout

    /**
     * Performs the SDK initialization based on the current network.
     *
     * If the AdMob initialization fails or times out, an empty
     * initialization status is used instead.
     */
    internal suspend fun initAdSdkCoroutine(
        adManager: AdManager,
        timeout: Long,
        adUnitId: String
    ) {
        when (adManager.network) {
            AdNetwork.ADMOB -> {
                // Catching Exception also catches the TimeoutCancellationException from
                // withTimeout, so a slow start falls back to EMPTY_STATUS and the log below lists
                // no adapters.
                val status = try {
                    withTimeout(timeout) {
                        mobileAdsInitCoroutine(adManager)
                    }
                } catch (e: Exception) {
                    adManager.logger().error("AdManager: initialize timeout!")
                    EmptyInitializationStatus.EMPTY_STATUS
                }

                finishInit(adManager, adUnitId)
                Log.d("DEVON_TEST", "initializeAdSDK finished: ")
                // Each adapter becomes one "name:description" line, so two adapters give two
                // lines.
                adManager.logger().info("AdManager with AdMob initialized:\n${
                    StringBuilder().apply {
                        status.adapterStatusMap.forEach {
                            append("${it.key}:${it.value.description}")
                            appendLine()
                        }
                    }
                }")
            }

            AdNetwork.APPLOVIN -> {
                try {
                    withTimeout(timeout) {
                        // The returned status is discarded; only completion or timeout matters in
                        // this branch.
                        initAppLovinAsyncCoroutine(adManager)
                    }
                } catch (e: Exception) {
                    adManager.logger().error("AppLovinManager: initialize timeout!")
                }

                adManager.logger().info("AdManager with AppLovin initialized")
                finishInit(adManager, adUnitId)
            }
        }
    }

    /**
     * Replaces any existing adLoaderHolder with one built for the current network and ad unit.
     */
    private fun finishInit(adManager: AdManager, adUnitId: String) {
        adManager.adLoaderHolder = AdLoaderHolder(
            adManager.network,
            adManager.application,
            adUnitId
        )

        // Records when the ad manager finished its initialization.
        val tracker = StartupPerformanceTracker.instance
            ?: StartupPerformanceTracker().also { StartupPerformanceTracker.instance = it }
        // Skipped when the tracker holds no startup data.
        tracker.startupData?.setAdManagerEndTimeStamp(System.currentTimeMillis())

        adManager.onAdSdkReady()
        // Set after onAdSdkReady returns, so anyone watching initialized sees true only once the
        // ready callback has run.
        adManager.initialized.value = true
    }
