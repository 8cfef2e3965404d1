/*
 * Records ad revenue in PremiumHelper analytics whenever MAX reports a paid impression, using
 * AdRevenueMapper to map the ad.
 */
package ads.adapter;

import core.AdRevenueMapper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import com.telriro.ads.AdLoadCallback;
import com.telriro.ads.AdManager;
import com.telriro.premiumhelper.PremiumHelper;

public final class NativeAdRevenueListener implements MaxAdRevenueListener {

    public final boolean isNative;
    public final AdLoadCallback listener;

    public NativeAdRevenueListener(boolean isNative, AdLoadCallback listener) {
        this.isNative = isNative;
        this.listener = listener;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // When isNative is false, a NATIVE ad-type event is tracked before the revenue. When it is
        // true, only the revenue is tracked.
        if (!isNative) {
            PremiumHelper.Companion.getInstance().analytics.track(AdManager.AdType.NATIVE, null);
        }

        PremiumHelper.Companion.getInstance().analytics.trackRevenue(
                AdRevenueMapper.map(ad)
        );
    }

}
