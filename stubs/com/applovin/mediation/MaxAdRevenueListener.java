package com.applovin.mediation;

/** Stand-in for the AppLovin MAX SDK's MaxAdRevenueListener (not served by any registry here). */
public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
