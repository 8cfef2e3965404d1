package com.telriro.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

    /**
     * Launches the ad SDK initialization on the IO dispatcher.
     */
    internal fun CoroutineScope.initAdSdkLauncherCoroutine(
        adManager: AdManager,
        timeout: Long,
        adUnitId: String
    ) =
        launch(Dispatchers.IO) {
            // The Job is returned at once; completion shows up as adManager.initialized becoming
            // true.
            initAdSdkCoroutine(adManager, timeout, adUnitId)
        }
