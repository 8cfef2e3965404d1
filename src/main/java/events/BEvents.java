package events;

/**
 * The event tracker under the name the resize screen uses; see tracking.EventTracker.
 */
public final class BEvents extends tracking.EventTracker {
    private static final BEvents INSTANCE = new BEvents();

    private BEvents() {
    }

    public static BEvents getInstance() {
        return INSTANCE;
    }

    /** The same as logEvent. */
    public void event(String screenId, analytics.AnalyticsEventType type, String name) {
        logEvent(screenId, type, name);
    }
}
