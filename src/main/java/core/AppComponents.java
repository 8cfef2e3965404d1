package core;

import com.telriro.premiumhelper.PremiumHelper;

/** The premium helper under the name the settings link handlers use (AppComponents.PremiumHelperInstance). */
public final class AppComponents {
    public static final PremiumHelper.Companion PremiumHelperInstance = PremiumHelper.Companion;

    private AppComponents() {
    }
}
