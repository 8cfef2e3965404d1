/*
 * Runs after the consent answer and has a single step: it calls AdManager.initAdSdk and returns
 * once that suspend call returns.
 */
package com.telriro.ads

/** After the consent answer: starts the ad SDK (once) and waits until it has initialized or timed out. */
internal suspend fun consentCoroutine(adManager: AdManager) {
    adManager.initAdSdk()
}
