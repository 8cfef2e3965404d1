package events;

/**
 * Stand-in for Firebase datatransport's LogEventDropped (not served by any registry here): why
 * events were dropped.
 */
public final class DroppedEvent {
    /** The reasons, with the numbers they are stored under. */
    public enum Reason {
        REASON_UNKNOWN(0),
        MESSAGE_TOO_OLD(1),
        CACHE_FULL(2),
        PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOAD(5),
        SERVER_ERROR(6);

        public final int number;

        Reason(int number) {
            this.number = number;
        }
    }

    private DroppedEvent() {
    }
}
