package util;

import android.app.Activity;

import support.SupportHelpers;

/** The support helpers under the name the rate dialog uses. */
public final class SupportUtils {
    private SupportUtils() {
    }

    public static void sendEmail(Activity activity, String email, String vipEmail) {
        SupportHelpers.sendEmail(activity, email, vipEmail);
    }
}
