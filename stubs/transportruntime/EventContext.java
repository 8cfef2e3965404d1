package transportruntime;

/**
 * Stand-in for Firebase datatransport's TransportContext (not served by any registry here): the
 * backend, priority and extras a group of events is sent with.
 */
public final class EventContext {
    public final String backendName;
    public final int priority;
    /** Optional backend extras; null when there are none. */
    public final String extras;

    public EventContext(String backendName, int priority, String extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
