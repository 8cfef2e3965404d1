/*
 * Pairs a MAX native ad loader with the ad it loaded, as a value type whose equality, hash and
 * text come from both fields.
 */
package ads.adapter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import java.util.Objects;

public final class AppLovinNativeAdWrapper {
    public final MaxNativeAdLoader adLoader;

    public final MaxAd nativeAd;

    public AppLovinNativeAdWrapper(MaxNativeAdLoader adLoader, MaxAd nativeAd) {
        this.adLoader = adLoader;
        this.nativeAd = nativeAd;
    }

    @Override
    public int hashCode() {
        // The hash is loaderHash * 31 + adHash, so both fields must be non-null, since hashCode is
        // called on each one directly.
        return adLoader.hashCode() * 31 + nativeAd.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AppLovinNativeAdWrapper)) return false;

        // The loader is compared first, then the ad, which matches the fields used in hashCode.
        if (!Objects.equals(adLoader, ((AppLovinNativeAdWrapper) obj).adLoader)) {
            return false;
        }
        if (!Objects.equals(nativeAd, ((AppLovinNativeAdWrapper) obj).nativeAd)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Gives text such as "AppLovinNativeAdWrapper(adLoader=X, nativeAd=Y)".
        return new StringBuilder("AppLovinNativeAdWrapper(adLoader=").append(adLoader).append(", nativeAd=")
                .append(nativeAd).append(')').toString();
    }
}
