package tracking;

/**
 * The event tracker under the name the My photos handler uses; see tracking.EventTracker.
 */
public final class Tracker extends tracking.EventTracker {
    private static final Tracker INSTANCE = new Tracker();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }
}
