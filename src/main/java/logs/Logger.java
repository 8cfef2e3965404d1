package logs;

/**
 * The app's logger under the name the upload client uses; see logging.Logger.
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
