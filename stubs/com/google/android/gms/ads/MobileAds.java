package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Google Mobile Ads' MobileAds (not served by any registry here): initialize completes
 * at once. Ad loads of the stand-ins serve a placeholder ad unless a test sets {@link #failAdLoads}.
 */
public class MobileAds {
    /** Test switch: while true, every AdMob ad load reports an error instead of serving an ad. */
    public static volatile boolean failAdLoads;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        final AdapterStatus ready = new AdapterStatus() {
            @Override
            public String getDescription() {
                return "Ready";
            }
        };
        if (listener != null) {
            // The listener runs before initialize returns, with one ready adapter; the real SDK
            // calls back later, once its adapters have initialized.
            listener.onInitializationComplete(new InitializationStatus() {
                @Override
                public Map<String, AdapterStatus> getAdapterStatusMap() {
                    return Collections.singletonMap("com.google.android.gms.ads.MobileAds", ready);
                }
            });
        }
    }
}
