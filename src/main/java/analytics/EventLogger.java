package analytics;

/**
 * The event tracker under the name the My photos handler uses; see tracking.EventTracker.
 */
public final class EventLogger extends tracking.EventTracker {
    private static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {
    }

    public static EventLogger getInstance() {
        return INSTANCE;
    }
}
