package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (not served by any registry here): load serves a
 * placeholder (or "no fill" while a test has set {@link MobileAds#failAdLoads}); show opens a dialog
 * with the word "Ad", dismissed content when it closes.
 */
public abstract class InterstitialAd {

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // The ad unit id and request are ignored; the real SDK requests an ad for that unit over
        // the network and calls back later, while here a callback runs before load returns.
        if (MobileAds.failAdLoads) {
            callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill", "com.google.android.gms.ads"));
            return;
        }
        callback.onAdLoaded(new InterstitialAd() {
            private FullScreenContentCallback contentCallback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.contentCallback = callback;
            }

            @Override
            public void show(Activity activity) {
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                TextView label = new TextView(activity);
                label.setText("Ad");
                label.setGravity(Gravity.CENTER);
                dialog.setContentView(label);
                dialog.setOnDismissListener(d -> {
                    if (contentCallback != null) contentCallback.onAdDismissedFullScreenContent();
                });
                dialog.show();
                if (contentCallback != null) contentCallback.onAdShowedFullScreenContent();
            }
        });
    }
}
