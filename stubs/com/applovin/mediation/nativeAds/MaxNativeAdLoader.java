package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.PlaceholderMaxAd;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for the AppLovin MAX SDK's MaxNativeAdLoader (not served by any registry here): loadAd
 * serves a placeholder ad at once, or reports "no fill" while a test has set
 * {@link AppLovinSdk#failAdLoads}. Revenue is paid when the ad is rendered.
 */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener nativeAdListener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.nativeAdListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /**
     * Answers before returning, whereas the MAX SDK loads over the network and calls back later.
     */
    public void loadAd() {
        if (nativeAdListener == null) {
            return;
        }
        if (AppLovinSdk.failAdLoads) {
            nativeAdListener.onNativeAdLoadFailed(adUnitId, PlaceholderMaxAd.noFill());
        } else {
            nativeAdListener.onNativeAdLoaded(null, new PlaceholderMaxAd(adUnitId, "NATIVE"));
        }
    }

    /** Renders a loaded ad into the given view; true when it was rendered. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        if (view == null || ad == null) {
            return false;
        }
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
        return true;
    }
}
