/*
 * Base for CallbackRegistration implementations: the Application calls each method for every
 * activity, and here each returns at once without touching the activity or the bundle.
 */
package billing;

import android.app.Activity;
import android.os.Bundle;

/** Lifecycle callbacks with empty bodies; subclasses override only the events they need. */
public abstract class LifecycleCallbacksBase implements CallbackRegistration {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * The bundle is not written to, so nothing extra is saved with the activity's state.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
