package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.PlaceholderMaxAd;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for the AppLovin MAX SDK's MaxInterstitialAd (not served by any registry here): loadAd
 * readies a placeholder ad (or reports "no fill" while a test has set
 * {@link AppLovinSdk#failAdLoads}); showAd shows a dialog with the word "Ad", hidden when dismissed.
 */
public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd loadedAd;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Calls back before returning, whereas the MAX SDK loads over the network and calls back
     * later.
     */
    public void loadAd() {
        if (AppLovinSdk.failAdLoads) {
            loadedAd = null;
            if (listener != null) listener.onAdLoadFailed(adUnitId, PlaceholderMaxAd.noFill());
            return;
        }
        loadedAd = new PlaceholderMaxAd(adUnitId, "INTER");
        if (listener != null) listener.onAdLoaded(loadedAd);
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void showAd(Activity activity) {
        final MaxAd ad = loadedAd;
        if (ad == null) {
            if (listener != null) listener.onAdDisplayFailed(null, PlaceholderMaxAd.noFill());
            return;
        }
        loadedAd = null;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        dialog.setContentView(label);
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onAdHidden(ad);
        });
        dialog.show();
        if (listener != null) listener.onAdDisplayed(ad);
    }
}
