package core;

import support.SupportHelpers;

/** The premium helper's support helpers under the name the contact-support preference uses. */
public final class CoreHelper {
    private CoreHelper() {
    }

    public static SupportHelpers getInstance() {
        return SupportHelpers.get();
    }
}
