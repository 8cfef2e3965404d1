package app.stats

import android.content.Context
import usage.UsageTracker

/** The rotate job's name for usage.UsageTracker: a finished save counts as one completed task. */
class SaveTracker private constructor(private val tracker: UsageTracker) {
    fun onImagesSaved() {
        tracker.onTaskCompleted()
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): SaveTracker = SaveTracker(UsageTracker.getInstance(context))
    }
}
