package core;

import android.os.Bundle;

import com.applovin.mediation.MaxAd;

/** Turns a paid AppLovin ad event into the revenue parameters the premium tracker logs. */
public final class AdRevenueMapper {
    /**
     * Private constructor: the class is used only through its static map.
     */
    private AdRevenueMapper() {
    }

    /**
     * Builds a new Bundle for each call from the ad's unit id, network, format and revenue.
     */
    public static Bundle map(MaxAd ad) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit_id", ad.getAdUnitId());
        bundle.putString("network", ad.getNetworkName());
        bundle.putString("format", ad.getFormat());
        bundle.putDouble("value", ad.getRevenue());
        // The currency is always tagged USD; the revenue is passed as MaxAd reports it.
        bundle.putString("currency", "USD");
        return bundle;
    }
}
