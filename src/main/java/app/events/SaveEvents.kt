package app.events

import android.content.Context
import usage.UsageTracker

/** The resize job's name for usage.UsageTracker: a finished save counts as one completed task. */
class SaveEvents private constructor(private val tracker: UsageTracker) {
    fun onImagesSaved() {
        tracker.onTaskCompleted()
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): SaveEvents = SaveEvents(UsageTracker.getInstance(context))
    }
}
