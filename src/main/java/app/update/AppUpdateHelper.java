/*
 * Static helpers with no state: one builds a Play in-app update manager, the other touches the
 * PremiumHelper singleton so it exists before use.
 */
package app.update;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.telriro.premiumhelper.PremiumHelper;

/** Play in-app update access for the main screen, and the premium state the settings screen reads. */
public final class AppUpdateHelper {
    private AppUpdateHelper() {
    }

    public static AppUpdateManager createUpdateManager(Context context) {
        return AppUpdateManagerFactory.create(context);
    }

    /** Makes sure the premium state exists before the settings screen reads it. */
    public static void prepareSettings() {
        // The returned instance is dropped; only its creation matters.
        PremiumHelper.getInstance();
    }
}
