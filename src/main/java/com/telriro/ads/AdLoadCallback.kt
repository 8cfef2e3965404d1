/*
 * An open class rather than an interface, so listeners override only the events they need.
 */
package com.telriro.ads

/** Hears what happens to one ad load; every callback does nothing unless overridden. */
open class AdLoadCallback {
    open fun onAdLoaded() {}

    open fun onAdClicked() {}

    open fun onAdLoadFailed(error: AdLoadError) {}
}
