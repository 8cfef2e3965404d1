package keys

/** The ad configuration keys the settings screens read, under the name they import: those of com.telriro.ads.config.AdConfigKey. */
object AdConfigKey {
    @JvmField val PRIVACY_POLICY_URL = com.telriro.ads.config.AdConfigKey.PRIVACY_POLICY_URL
    @JvmField val TERMS_URL = com.telriro.ads.config.AdConfigKey.TERMS_URL
}
