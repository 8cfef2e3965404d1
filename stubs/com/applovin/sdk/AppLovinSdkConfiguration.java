package com.applovin.sdk;

/** Stand-in for the AppLovin MAX SDK's AppLovinSdkConfiguration (not served by any registry here). */
public interface AppLovinSdkConfiguration {
}
