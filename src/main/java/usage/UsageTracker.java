/*
 * Keeps a persistent counter in private shared preferences. onTaskCompleted reads the stored
 * count, adds one and writes the result back. getCompletedTasks reads the count, starting from 0.
 * One instance is kept per application context.
 */
package usage;

import android.content.Context;
import android.content.SharedPreferences;

/** Counts the tasks the user completed (images saved by a tool). */
public final class UsageTracker {
    private static UsageTracker instance;
    private final Context context;
    private final SharedPreferences prefs;

    private UsageTracker(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("usage_tracker", Context.MODE_PRIVATE);
    }

    public static synchronized UsageTracker getInstance(Context context) {
        // Keyed by the application context, so an activity passed in is never retained.
        Context app = context.getApplicationContext();
        // A new application context (a new process or test run) gets a new tracker.
        if (instance == null || instance.context != app) {
            instance = new UsageTracker(app);
        }
        return instance;
    }

    public void onTaskCompleted() {
        // apply writes to disk in the background, but the in-memory value changes at once, so an
        // immediate getCompletedTasks already sees the new count.
        prefs.edit().putInt("completed_tasks", getCompletedTasks() + 1).apply();
    }

    public int getCompletedTasks() {
        return prefs.getInt("completed_tasks", 0);
    }
}
