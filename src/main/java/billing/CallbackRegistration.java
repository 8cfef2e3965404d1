package billing;

import android.app.Application;

/**
 * Activity lifecycle callbacks as registered with the Application; the type a registration is
 * kept under so it can be unregistered later.
 */
public interface CallbackRegistration extends Application.ActivityLifecycleCallbacks {
}
