package locking;

/**
 * Stand-in for Firebase datatransport's SynchronizationGuard under the name some callers use (not
 * served by any registry here); the same guard as transportsync.Guard. A section here names its
 * work flush(), which is what the guard runs.
 */
public interface Guard extends transportsync.Guard {
    /** A unit of work run under the guard. */
    interface Section extends transportsync.Guard.Section {
        Object flush();

        @Override
        default Object d() {
            return flush();
        }
    }
}
