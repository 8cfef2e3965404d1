package premium;

/** The premium helper (com.telriro.premiumhelper.PremiumHelper) under the name the ad adapters use. */
public final class PremiumHelper {
    public static final com.telriro.premiumhelper.PremiumHelper.Companion Companion = com.telriro.premiumhelper.PremiumHelper.Companion;

    private PremiumHelper() {
    }
}
