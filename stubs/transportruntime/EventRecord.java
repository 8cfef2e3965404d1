package transportruntime;

/**
 * Stand-in for Firebase datatransport's EventInternal (not served by any registry here): one event
 * of a transport, with its payload and times.
 */
public final class EventRecord {
    public final String transportName;
    public final byte[] payload;
    public final long eventMillis;
    public final long uptimeMillis;
    /** Optional event code; null when there is none. */
    public final Integer code;

    public EventRecord(String transportName, byte[] payload, long eventMillis, long uptimeMillis, Integer code) {
        this.transportName = transportName;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.code = code;
    }
}
