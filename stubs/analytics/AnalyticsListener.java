package analytics;

import android.os.Bundle;

import connector.AnalyticsConnector;
import events.EventReceiver;

/**
 * Stand-in for Firebase Crashlytics' CrashlyticsAnalyticsListener (not served by any registry
 * here): events logged under the "clx" origin go to eventReceiver, all others to
 * breadcrumbReceiver.
 */
public class AnalyticsListener implements AnalyticsConnector.Listener {
    public EventReceiver breadcrumbReceiver;
    public EventReceiver eventReceiver;

    @Override
    public void onMessageTriggered(int id, Bundle extras) {
        if (extras == null) {
            return;
        }
        Bundle params = extras.getBundle("params");
        EventReceiver receiver = params != null && "clx".equals(params.getString("_o")) ? eventReceiver : breadcrumbReceiver;
        if (receiver != null) {
            receiver.onRestoreState(extras);
        }
    }
}
