package workutil;

/**
 * Its class object is the lock under which alarm ids are taken and the next one stored.
 */
public final class IdAllocator {
    private IdAllocator() {
    }
}
