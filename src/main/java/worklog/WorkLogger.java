package worklog;

import androidx.work.Logger;

/**
 * WorkManager's logger (androidx.work.Logger) under the name the alarm scheduler uses: createTag
 * prefixes the tag, log writes a debug line.
 */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    private WorkLogger() {
    }

    public static String createTag(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Logger.get().debug(tag, message);
    }
}
