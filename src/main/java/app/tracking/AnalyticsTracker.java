package app.tracking;

/**
 * The event tracker under the name the handlers use; see tracking.EventTracker.
 */
public final class AnalyticsTracker extends tracking.EventTracker {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }
}
