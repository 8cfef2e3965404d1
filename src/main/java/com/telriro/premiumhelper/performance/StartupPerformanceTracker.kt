/*
 * Records start-up timestamps: a tracker takes its start time when it is constructed, and the ad
 * manager's end time is set later through setAdManagerEndTimeStamp.
 */
package com.telriro.premiumhelper.performance

/** Times of the app's start-up steps, in ms since the epoch. */
class StartupPerformanceTracker {
    /**
     * Nullable and settable, so a holder can drop the data once it no longer needs it.
     */
    var startupData: StartupData? = StartupData(System.currentTimeMillis())

    class StartupData(val startTimeStamp: Long) {
        /** When the ad manager finished its initialization, 0 before. */
        var adManagerEnd: Long = 0
            private set

        // The only writer of adManagerEnd, since the property's setter is private.
        fun setAdManagerEndTimeStamp(timeStamp: Long) {
            adManagerEnd = timeStamp
        }
    }

    companion object {
        /** The shared tracker; made by the first user. */
        @JvmStatic
        var instance: StartupPerformanceTracker? = null
    }
}
