package app.tracking;

/**
 * The event tracker under the name the main screen imports; see tracking.EventTracker.
 */
public final class EventTracker extends tracking.EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }
}
