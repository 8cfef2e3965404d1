/*
 * Wraps the app's private settings file, opened through the application context so holding it does
 * not keep an Activity alive. The permission flag reads false until something stores true under
 * STORAGE_PERMISSION.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's own settings file; holds the "StoragePermission" flag that decides the first screen after the splash. */
public class AppPreferences {
    public static final String STORAGE_PERMISSION = "StoragePermission";

    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("image_compressor_prefs", Context.MODE_PRIVATE);
    }

    public boolean isStoragePermissionGranted() {
        return preferences.getBoolean(STORAGE_PERMISSION, false);
    }
}
