package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin MAX SDK's AppLovinSdk (not served by any registry here): initialization
 * completes at once. Ad loads of the stand-ins serve a placeholder ad unless a test sets
 * {@link #failAdLoads}.
 */
public class AppLovinSdk {

    /** Called once the SDK has initialized. */
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    /** Test switch: while true, every MAX ad load reports an error instead of serving an ad. */
    public static volatile boolean failAdLoads;

    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings;
    private String mediationProvider;

    private AppLovinSdk(AppLovinSdkSettings settings) {
        this.settings = settings;
    }

    public static synchronized AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(settings);
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    /**
     * Calls the listener at once on the calling thread, whereas the AppLovin SDK initializes in
     * the background and calls back later.
     */
    public void initializeSdk(SdkInitializationListener listener) {
        if (listener != null) {
            listener.onSdkInitialized(new AppLovinSdkConfiguration() {
            });
        }
    }
}
