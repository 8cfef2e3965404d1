package app.core;

import com.telriro.premiumhelper.PremiumHelper;

/** The premium helper under the name the relaunch classes use (AppComponents.Companion.getInstance()). */
public final class AppComponents {
    public static final PremiumHelper.Companion Companion = PremiumHelper.Companion;

    private AppComponents() {
    }
}
