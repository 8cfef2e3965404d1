package analytics;

/**
 * The event kinds of AnalyticsEventType under the name the resize screen uses.
 */
public final class StringEvent {
    public static final AnalyticsEventType SCREEN = AnalyticsEventType.SCREEN;

    private StringEvent() {
    }
}
