package app.analytics;

import analytics.AnalyticsEventType;

/**
 * The event kinds of AnalyticsEventType under the name the handlers use.
 */
public final class EventType {
    public static final AnalyticsEventType SCREEN = AnalyticsEventType.SCREEN;
    public static final AnalyticsEventType BTN = AnalyticsEventType.BTN;

    private EventType() {
    }
}
