package premium;

import com.telriro.premiumhelper.PremiumHelper;

/** The premium helper under the name the premium preference uses (PremiumManager.startPurchase). */
public final class PremiumManager {
    public static final PremiumHelper.Companion Companion = PremiumHelper.Companion;

    private PremiumManager() {
    }

    public static void startPurchase(PremiumHelper helper, String source) {
        PremiumHelper.startPurchase(helper, source);
    }
}
