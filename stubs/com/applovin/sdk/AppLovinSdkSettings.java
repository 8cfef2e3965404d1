package com.applovin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AppLovin MAX SDK's AppLovinSdkSettings (not served by any registry here). */
public class AppLovinSdkSettings {
    private List<String> testDeviceAdvertisingIds = new ArrayList<>();

    public AppLovinSdkSettings(Context context) {
    }

    public List<String> getTestDeviceAdvertisingIds() {
        return testDeviceAdvertisingIds;
    }

    public void setTestDeviceAdvertisingIds(List<String> testDeviceAdvertisingIds) {
        this.testDeviceAdvertisingIds = testDeviceAdvertisingIds;
    }
}
