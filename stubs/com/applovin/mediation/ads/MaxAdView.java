package com.applovin.mediation.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.PlaceholderMaxAd;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for the AppLovin MAX SDK's MaxAdView banner (not served by any registry here): loadAd
 * shows a plain "Ad" view, or reports "no fill" while a test has set {@link AppLovinSdk#failAdLoads}.
 */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers before returning, whereas the MAX SDK loads over the network and calls back later.
     */
    public void loadAd() {
        if (AppLovinSdk.failAdLoads) {
            if (listener != null) listener.onAdLoadFailed(adUnitId, PlaceholderMaxAd.noFill());
            return;
        }
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onAdLoaded(new PlaceholderMaxAd(adUnitId, "BANNER"));
    }
}
