package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' NativeAd (not served by any registry here). */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    /** The placeholder ad the stand-in AdLoader serves. */
    public static NativeAd placeholder() {
        return new NativeAd() {
            @Override
            public String getHeadline() {
                return "Ad";
            }

            @Override
            public String getBody() {
                return "";
            }

            @Override
            public String getCallToAction() {
                return "Open";
            }
        };
    }
}
