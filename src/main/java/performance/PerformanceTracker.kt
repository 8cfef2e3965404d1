/*
 * Events are added under a lock on the list and then logged with their number and time. loadCount
 * is never changed here, so whoever starts a load must raise it before creating the event that
 * reads it.
 */
package performance

import timber.log.Timber

/** Counts banner loads and keeps their load times. */
class PerformanceTracker {
    /** Loads started so far. */
    var loadCount: Int = 0

    val loadTimes: MutableList<LoadTimeEvent> = mutableListOf()

    fun recordLoadTime(event: LoadTimeEvent) {
        synchronized(loadTimes) { loadTimes.add(event) }
        Timber.tag("PerformanceTracker").d("Ad load #%d took %d ms", event.loadNumber, event.loadTimeMs)
    }

    companion object {
        /** The shared tracker; made by the first user. */
        @JvmStatic
        var instance: PerformanceTracker? = null
    }
}
