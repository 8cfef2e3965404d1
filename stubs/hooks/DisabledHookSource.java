package hooks;

import android.util.Log;

/**
 * Stand-in for Firebase Crashlytics' DisabledBreadcrumbSource (not served by any registry here):
 * the source used while no analytics is available; it registers nothing.
 */
public class DisabledHookSource implements HookSource {
    @Override
    public void onEvent(HookHandler handler) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.");
        }
    }
}
