package com.applovin.mediation;

/** Stand-in for the AppLovin MAX SDK's MaxAd (not served by any registry here). */
public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    double getRevenue();

    /** The ad's format label ("NATIVE", "BANNER", "INTER"). */
    String getFormat();
}
