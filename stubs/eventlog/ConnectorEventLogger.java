package eventlog;

import android.os.Bundle;

import connector.AnalyticsConnector;
import deferral.DeferredCallback;

/**
 * Stand-in for Firebase Crashlytics' CrashlyticsOriginAnalyticsEventLogger (not served by any
 * registry here): logs events to analytics under the "clx" origin.
 */
public class ConnectorEventLogger implements DeferredCallback {
    private final AnalyticsConnector connector;

    public ConnectorEventLogger(AnalyticsConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        connector.logEvent("clx", bundle.getString("name"), bundle.getBundle("params"));
    }
}
