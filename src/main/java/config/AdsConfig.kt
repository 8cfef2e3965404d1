/*
 * A snapshot of the ad settings. from reads the network and three ad unit ids once, so later
 * configuration changes need a new call to from.
 */
package config

import app.config.Configuration
import com.telriro.ads.config.AdConfigKey

/** The ad settings AdManager reads from the configuration: the network and the ad unit ids. */
class AdsConfig(
    val network: AdNetwork,
    val bannerAdUnit: String,
    val interstitialAdUnit: String,
    val nativeAdUnit: String
) {
    enum class AdNetwork { ADMOB, APPLOVIN }

    companion object {
        /** Reads the settings; any network value other than "applovin" means AdMob. */
        @JvmStatic
        fun from(configuration: Configuration): AdsConfig = AdsConfig(
            if (configuration.get(AdConfigKey.AD_NETWORK).equals("applovin", ignoreCase = true)) AdNetwork.APPLOVIN
            else AdNetwork.ADMOB,
            configuration.get(AdConfigKey.BANNER_AD_UNIT),
            configuration.get(AdConfigKey.INTERSTITIAL_AD_UNIT),
            configuration.get(AdConfigKey.NATIVE_AD_UNIT)
        )
    }
}
