/*
 * Gives callers a static one-line way to log an error by forwarding the message to the shared
 * Logger instance.
 */
package app.logging;

import logging.Logger;

/**
 * Static error logging for the relaunch flow; writes through the app's Logger.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void error(String message) {
        Logger.getInstance().error(message);
    }
}
