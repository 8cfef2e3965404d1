/*
 * Sends every message through one private write method. It takes the priority from LogLevel and
 * appends the stack trace when a Throwable is given. Instance methods use the logger's own tag;
 * static overloads take a tag or use the default one.
 */
package logging;

import android.util.Log;

/**
 * The app's logger. Every line goes to android.util.Log. getInstance() logs under the tag "ImageCompressor";
 * tag(String) gives a logger for another tag.
 */
public class Logger {
    public static final String DEFAULT_TAG = "ImageCompressor";
    private static final Logger INSTANCE = new Logger(DEFAULT_TAG);

    public final String tagName;

    protected Logger(String tagName) {
        this.tagName = tagName;
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public void log(LogLevel level, String message) {
        write(level, tagName, message, null);
    }

    public void error(String message) {
        write(LogLevel.ERROR, tagName, message, null);
    }

    /**
     * The message is the throwable's toString, so the line shows its class and message followed by
     * the trace. A null throwable logs "null" with no trace.
     */
    public static void error(Throwable throwable) {
        write(LogLevel.ERROR, DEFAULT_TAG, String.valueOf(throwable), throwable);
    }

    public static void error(String tag, String message, Throwable throwable) {
        write(LogLevel.ERROR, tag, message, throwable);
    }

    /** Logs String.format(format, args) under the default tag. */
    public static void debug(String format, Object... args) {
        // String.format uses the default locale and throws IllegalFormatException on a bad pattern
        // before anything is logged.
        write(LogLevel.DEBUG, DEFAULT_TAG, String.format(format, args), null);
    }

    /** Logs String.format(format, args) under the given tag. */
    public static void debug(String tag, String format, Object... args) {
        write(LogLevel.DEBUG, tag, String.format(format, args), null);
    }

    private static void write(LogLevel level, String tag, String message, Throwable throwable) {
        // String.valueOf turns a null message into "null"; with a throwable, the string
        // concatenation does the same.
        String text = throwable == null ? String.valueOf(message) : message + "\n" + Log.getStackTraceString(throwable);
        Log.println(level.priority, tag, text);
    }
}
