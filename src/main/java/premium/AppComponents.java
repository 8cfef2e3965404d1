package premium;

import com.telriro.premiumhelper.PremiumHelper;

/** The premium helper under the name the tool click handlers use (AppComponents.Companion). */
public final class AppComponents {
    public static final Companion Companion = new Companion();
    public static final Companion PremiumHelperInstance = Companion;

    private AppComponents() {
    }

    public static final class Companion {
        private Companion() {
        }

        public PremiumHelper getInstance() {
            return PremiumHelper.getInstance();
        }
    }
}
