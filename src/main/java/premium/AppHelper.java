package premium;

import com.telriro.premiumhelper.PremiumHelper;

/** The premium helper under the name the rating handlers use. */
public final class AppHelper {
    public static final PremiumHelper.Companion Companion = PremiumHelper.Companion;

    private AppHelper() {
    }

    public static PremiumHelper getInstance() {
        return PremiumHelper.getInstance();
    }
}
