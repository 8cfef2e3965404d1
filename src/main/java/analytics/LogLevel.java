package analytics;

/**
 * The levels of logging.LogLevel under the name the screens use.
 */
public final class LogLevel {
    public static final logging.LogLevel ERROR = logging.LogLevel.ERROR;

    private LogLevel() {
    }
}
