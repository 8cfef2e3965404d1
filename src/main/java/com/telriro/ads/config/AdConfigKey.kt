/*
 * Typed configuration keys. Each key pairs the string name looked up in the app and remote config
 * with a default of the same type T, and the companion holds the ad layer's keys. The type
 * parameter lets Configuration.get return a String for text keys and a Boolean for flags without
 * casts.
 */
package com.telriro.ads.config

/**
 * A configuration key with the value used while neither the app nor remote config sets one. Read
 * through Configuration.get / getBoolean.
 */
open class AdConfigKey<T>(val key: String, val defaultValue: T) {

    /**
     * The key's name is its text form, so a key put into a string or a log prints as its config
     * name.
     */
    override fun toString(): String = key

    companion object {
        /** The ad network: "admob" or "applovin". */
        @JvmField val AD_NETWORK = AdConfigKey("ads_provider", "admob")

        // Ad unit ids; an empty id turns that kind of ad off. The defaults are AdMob's sample units.
        @JvmField val BANNER_AD_UNIT = AdConfigKey("banner_ad_unit", "ca-app-pub-3940256099942544/6300978111")
        @JvmField val INTERSTITIAL_AD_UNIT = AdConfigKey("interstitial_ad_unit", "ca-app-pub-3940256099942544/1033173712")
        @JvmField val NATIVE_AD_UNIT = AdConfigKey("native_ad_unit", "ca-app-pub-3940256099942544/2247696110")

        /** Whether back press on the main screen shows the exit ad first. */
        @JvmField val EXIT_ADS_ENABLED = AdConfigKey("exit_ads_enabled", true)

        /**
         * Default legal pages, used until the configuration supplies other addresses.
         */
        @JvmField val PRIVACY_POLICY_URL = AdConfigKey("privacy_policy_url", "https://imagecompressor.app/privacy")
        @JvmField val TERMS_URL = AdConfigKey("terms_url", "https://imagecompressor.app/terms")

        // Cross-promotion texts (CrossPromoConfig); empty when not configured.
        @JvmField val CONFIG_TEXT_A = AdConfigKey("config_text_a", "")
        @JvmField val CONFIG_TEXT_B = AdConfigKey("config_text_b", "")
        @JvmField val CONFIG_TEXT_C = AdConfigKey("config_text_c", "")
        @JvmField val CONFIG_TEXT_D = AdConfigKey("config_text_d", "")
        @JvmField val CONFIG_TEXT_E = AdConfigKey("config_text_e", "")
        @JvmField val CONFIG_TEXT_F = AdConfigKey("config_text_f", "")
        @JvmField val CONFIG_TEXT_G = AdConfigKey("config_text_g", "")
    }
}
