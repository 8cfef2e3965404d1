package app.analytics;

/**
 * The app's logger under the name the handlers use; see logging.Logger.
 */
public final class Logger extends logging.Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {
        super(DEFAULT_TAG);
    }

    public static Logger getInstance() {
        return INSTANCE;
    }
}
