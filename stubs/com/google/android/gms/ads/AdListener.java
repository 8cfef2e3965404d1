package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener (not served by any registry here). */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }
}
