package com.applovin.sdk;

/** Stand-in for the AppLovin MAX SDK's AppLovinMediationProvider (not served by any registry here). */
public class AppLovinMediationProvider {
    public static final String MAX = "max";
}
