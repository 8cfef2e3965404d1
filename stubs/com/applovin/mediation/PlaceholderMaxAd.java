package com.applovin.mediation;

/**
 * Part of the AppLovin MAX stand-in (not served by any registry here): the placeholder ad that the
 * stand-in loaders serve, and the error they report when a test has set
 * {@link com.applovin.sdk.AppLovinSdk#failAdLoads}.
 */
public final class PlaceholderMaxAd implements MaxAd {
    /** MAX's "no fill" error code. */
    public static final int NO_FILL = 204;

    private final String adUnitId;
    private final String format;

    public PlaceholderMaxAd(String adUnitId, String format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getNetworkName() {
        return "AppLovin";
    }

    @Override
    public double getRevenue() {
        return 0.0;
    }

    @Override
    public String getFormat() {
        return format;
    }

    /** The error a failed stand-in load reports. */
    public static MaxError noFill() {
        return new MaxError() {
            @Override
            public int getCode() {
                return NO_FILL;
            }

            @Override
            public String getMessage() {
                return "No fill";
            }
        };
    }
}
