package work;

import androidx.work.Logger;

/**
 * WorkManager's logger (androidx.work.Logger) under the name the constraint tracker uses.
 */
public final class WorkLogger {
    private WorkLogger() {
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static Logger get() {
        return Logger.get();
    }
}
