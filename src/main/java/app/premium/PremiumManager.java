package app.premium;

import com.telriro.premiumhelper.PremiumHelper;

/** The premium helper under the name the main screen uses (PremiumManager.getInstance()). */
public final class PremiumManager {
    private PremiumManager() {
    }

    public static PremiumHelper getInstance() {
        return PremiumHelper.getInstance();
    }
}
