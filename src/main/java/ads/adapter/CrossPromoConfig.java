/*
 * Supplies seven cross-promo text values, A to G. Each getter reads its matching AdConfigKey from
 * the PremiumHelper singleton's configuration on every call, and the isRtl argument is ignored.
 */
package ads.adapter;

import com.telriro.ads.AdConfigBase;
import com.telriro.ads.config.AdConfigKey;
import com.telriro.premiumhelper.PremiumHelper;

public final class CrossPromoConfig extends AdConfigBase {

    @Override
    public String getConfigTextA(boolean isRtl) {
        String value = PremiumHelper.Companion.getInstance().configuration.get(AdConfigKey.CONFIG_TEXT_A);
        // A non-empty value is returned as it is and an empty one gives "", so the result always
        // equals the stored value. The configuration must return non-null, or length() throws.
        return value.length() > 0 ? value : "";
    }

    @Override
    public String getConfigTextB(boolean isRtl) {
        String value = PremiumHelper.Companion.getInstance().configuration.get(AdConfigKey.CONFIG_TEXT_B);
        // The value is read fresh from the singleton on each call, so changes to the configuration
        // show up with no caching here.
        return value.length() > 0 ? value : "";
    }

    @Override
    public String getConfigTextC(boolean isRtl) {
        String value = PremiumHelper.Companion.getInstance().configuration.get(AdConfigKey.CONFIG_TEXT_C);
        return value.length() > 0 ? value : "";
    }

    @Override
    public String getConfigTextD(boolean isRtl) {
        String value = PremiumHelper.Companion.getInstance().configuration.get(AdConfigKey.CONFIG_TEXT_D);
        return value.length() > 0 ? value : "";
    }

    @Override
    public String getConfigTextE(boolean isRtl) {
        String value = PremiumHelper.Companion.getInstance().configuration.get(AdConfigKey.CONFIG_TEXT_E);
        // Works the same way as the getters above, keyed by CONFIG_TEXT_E.
        return value.length() > 0 ? value : "";
    }

    @Override
    public String getConfigTextF(boolean isRtl) {
        String value = PremiumHelper.Companion.getInstance().configuration.get(AdConfigKey.CONFIG_TEXT_F);
        return value.length() > 0 ? value : "";
    }

    @Override
    public String getConfigTextG(boolean isRtl) {
        String value = PremiumHelper.Companion.getInstance().configuration.get(AdConfigKey.CONFIG_TEXT_G);
        // The last key, CONFIG_TEXT_G, is read and returned the same way.
        return value.length() > 0 ? value : "";
    }

}
