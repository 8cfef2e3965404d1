package tracking;

import analytics.AnalyticsEventType;
import analytics.AnalyticsScreen;
import logging.LogLevel;
import logging.Logger;

/**
 * Logs analytics events: each one is written to the Logger ("Analytics" tag). No event leaves the
 * device. The code also names it AnalyticsTracker, Tracker, EventLogger and BEvents: thin
 * subclasses, each with a getInstance() of its own type, all logging here.
 */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    protected EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    /**
     * screenId is the screen's getID(), type tells a screen view from a button press, name is the
     * screen's or button's name.
     */
    public void logEvent(String screenId, AnalyticsEventType type, String name) {
        Event event = new Event(screenId, type, name);
        Logger.tag("Analytics").log(LogLevel.INFO, event.toString());
    }

    /** Logs the event under the screen's id. */
    public void logEvent(AnalyticsScreen screen, AnalyticsEventType type, String name) {
        logEvent(screen.getID(), type, name);
    }

    /** The same as logEvent, under the name some handlers use. */
    public void track(String screenId, AnalyticsEventType type, String name) {
        logEvent(screenId, type, name);
    }

    /** One logged event. */
    public static final class Event {
        public final String screenId;
        public final AnalyticsEventType type;
        public final String name;

        public Event(String screenId, AnalyticsEventType type, String name) {
            this.screenId = screenId;
            this.type = type;
            this.name = name;
        }

        @Override
        public String toString() {
            return screenId + " " + type + " " + name;
        }
    }
}
