package analytics;

/**
 * The app's logger under the name the splash screen uses; see logging.Logger.
 */
public final class AnalyticsManager extends logging.Logger {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    private AnalyticsManager() {
        super(DEFAULT_TAG);
    }

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }
}
