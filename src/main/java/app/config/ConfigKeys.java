/*
 * Declares typed keys, each with a name and a default, which Configuration.get reads and falls
 * back on when the app stored nothing. The generic type fixes what a stored value must be; for
 * example, RATE_MODE needs a RateHelper.Mode.
 */
package app.config;

import app.rate.RateHelper;

import com.telriro.ads.config.AdConfigKey;

/** The premium helper's own configuration keys (the ad keys are in AdConfigKey). */
public final class ConfigKeys {
    /**
     * Private constructor, because the class only holds constants and is never instantiated.
     */
    private ConfigKeys() {
    }

    /** Whether leaving the main screen with back may show the rate dialog. */
    public static final AdConfigKey<Boolean> RATE_ON_BACK_PRESS = new AdConfigKey<>("rate_on_back_press", Boolean.TRUE);

    /** Who gets the rate dialog: only users who answered positively, everyone, or nobody. */
    public static final AdConfigKey<RateHelper.Mode> RATE_MODE = new AdConfigKey<>("rate_mode", RateHelper.Mode.VALIDATE_INTENT);

    /** Where the rate dialog sends feedback from users who rate below five. */
    public static final AdConfigKey<String> SUPPORT_EMAIL = new AdConfigKey<>("support_email", "");

    /** The support address for premium users. */
    public static final AdConfigKey<String> SUPPORT_EMAIL_VIP = new AdConfigKey<>("support_email_vip", "");

    /** The Play product id of the premium (remove ads) purchase. */
    public static final AdConfigKey<String> MAIN_SKU = new AdConfigKey<>("main_sku", "premium_remove_ads");
}
