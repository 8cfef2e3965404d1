package com.yandex.mobile.ads.interstitial;

/**
 * Stand-in for the Yandex Mobile Ads SDK's InterstitialAd (not served by any registry here): only
 * the member the app's code calls, the release step the SDK posts to the main thread.
 */
public class InterstitialAd {
    private boolean released;

    /** Releases the ad; later shows do nothing. */
    public static void b(InterstitialAd ad) {
        ad.released = true;
    }
}
