package transportsync;

/**
 * Stand-in for Firebase datatransport's SynchronizationGuard (not served by any registry here):
 * runs a section of work so that no other guarded section runs at the same time.
 */
public interface Guard {
    /** A unit of work run under the guard; its result is handed back. */
    interface Section {
        Object d();
    }

    Object runCriticalSection(Section section);
}
