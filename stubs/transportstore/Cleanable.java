package transportstore;

/**
 * Stand-in for Firebase datatransport's cleanup step (not served by any registry here): removes what
 * has expired and tells how much it removed.
 */
public interface Cleanable {
    int cleanUp();
}
