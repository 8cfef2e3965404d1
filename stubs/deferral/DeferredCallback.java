package deferral;

import android.os.Bundle;

/**
 * Stand-in for Firebase Crashlytics' AnalyticsEventLogger (not served by any registry here): logs one
 * analytics event, given as a bundle with "name" (String) and "params" (Bundle).
 */
public interface DeferredCallback {
    void onRestoreState(Bundle bundle);
}
