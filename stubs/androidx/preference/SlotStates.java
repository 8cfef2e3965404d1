package androidx.preference;

/**
 * Stand-in for the slot-state markers of kotlinx.coroutines' StateFlow (private there, so not
 * reachable), kept under the name the code uses: a collector slot is NONE when idle and PENDING
 * when an update waits for it.
 */
public final class SlotStates {
    public static final Object NONE = new Object() {
        @Override
        public String toString() {
            return "NONE";
        }
    };

    public static final Object PENDING = new Object() {
        @Override
        public String toString() {
            return "PENDING";
        }
    };

    private SlotStates() {
    }
}
