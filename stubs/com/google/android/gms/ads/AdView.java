package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads' AdView banner (not served by any registry here): loadAd shows a
 * plain "Ad" view of the ad size, or reports "no fill" while a test has set {@link MobileAds#failAdLoads}.
 */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Works without an ad size or ad unit ID, unlike Google Mobile Ads, which throws when either
     * is unset.
     */
    public void loadAd(AdRequest request) {
        if (MobileAds.failAdLoads) {
            if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noFill());
            return;
        }
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        int height = adSize != null ? (int) (adSize.getHeight() * density) : LayoutParams.WRAP_CONTENT;
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        if (adListener != null) adListener.onAdLoaded();
    }
}
