/*
 * Base for ad listeners. Every hook has an empty default, so subclasses override only the events
 * they need, and failures arrive with an AdError.
 */
package app.adcallback

import app.ads.AdError

/**
 * Hears a full-screen (interstitial) ad's life: loaded, failed (to load or to show), shown, dismissed.
 * All do nothing unless overridden.
 */
abstract class AdCallbackBase {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(adError: AdError) {}

    /** The ad is on screen. */
    open fun onAdStarted() {}

    /** The user closed the ad. */
    open fun onAdDismissed() {}
}
