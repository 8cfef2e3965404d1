package events;

import android.os.Bundle;

/**
 * Stand-in for Firebase Crashlytics' AnalyticsEventReceiver (not served by any registry here):
 * receives one analytics event, given as a bundle with "name" (String) and "params" (Bundle).
 */
public interface EventReceiver {
    void onRestoreState(Bundle bundle);
}
