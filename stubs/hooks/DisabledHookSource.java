package hooks;

import android.util.Log;

import breadcrumbs.BreadcrumbHandler;

/**
 * Stand-in for Firebase Crashlytics' DisabledBreadcrumbSource (not served by any registry here):
 * the source used while no analytics is available; it registers nothing.
 */
public class DisabledHookSource implements HookSource {
    @Override
    public void onEvent(BreadcrumbHandler handler) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.");
        }
    }
}
