/*
 * loadNumber is copied from the tracker's loadCount when the event is built, so the count must be
 * raised before the event is created.
 */
package performance

/** One banner load: how long it took (ms) and which load of the tracker it was (1 = first). */
class LoadTimeEvent(val loadTimeMs: Long, tracker: PerformanceTracker) {
    val loadNumber: Int = tracker.loadCount
}
