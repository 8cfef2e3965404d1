package config

/** The cross-promotion keys under the name CrossPromoConfig imports: those of com.telriro.ads.config.AdConfigKey. */
object AdConfigKey {
    @JvmField val CONFIG_TEXT_A = com.telriro.ads.config.AdConfigKey.CONFIG_TEXT_A
    @JvmField val CONFIG_TEXT_B = com.telriro.ads.config.AdConfigKey.CONFIG_TEXT_B
    @JvmField val CONFIG_TEXT_C = com.telriro.ads.config.AdConfigKey.CONFIG_TEXT_C
    @JvmField val CONFIG_TEXT_D = com.telriro.ads.config.AdConfigKey.CONFIG_TEXT_D
    @JvmField val CONFIG_TEXT_E = com.telriro.ads.config.AdConfigKey.CONFIG_TEXT_E
    @JvmField val CONFIG_TEXT_F = com.telriro.ads.config.AdConfigKey.CONFIG_TEXT_F
    @JvmField val CONFIG_TEXT_G = com.telriro.ads.config.AdConfigKey.CONFIG_TEXT_G
}
