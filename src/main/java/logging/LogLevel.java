/*
 * Maps each level to the number Logger passes to Log.println. There is no warning or verbose
 * level.
 */
package logging;

import android.util.Log;

/**
 * Levels of Logger, each with its android.util.Log priority.
 */
public enum LogLevel {
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    ERROR(Log.ERROR);

    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
