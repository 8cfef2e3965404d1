package appcore;

import support.SupportHelpers;

/** The premium helper's support helpers under the name the rate preference uses. */
public final class Core {
    private Core() {
    }

    public static SupportHelpers get() {
        return SupportHelpers.get();
    }
}
