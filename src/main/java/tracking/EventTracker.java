/*
 * Turns analytics events into log lines. Each call wraps the screen id, the event type and the
 * name in an Event and writes its text form at INFO level under the Analytics tag. The overload
 * that takes an AnalyticsScreen only resolves the id and delegates.
 */
package tracking;

import analytics.EventType;
import analytics.AnalyticsScreen;
import logging.LogLevel;
import logging.Logger;

/**
 * Logs analytics events: each one is written to the Logger ("Analytics" tag). No event leaves the
 * device.
 */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    /**
     * Protected rather than private, so subclasses can exist alongside the shared instance.
     */
    protected EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    /**
     * screenId is the screen's getID(), type tells a screen view from a button press, name is the
     * screen's or button's name.
     */
    public void logEvent(String screenId, EventType type, String name) {
        Event event = new Event(screenId, type, name);
        Logger.tag("Analytics").log(LogLevel.INFO, event.toString());
    }

    /** Logs the event under the screen's id. */
    public void logEvent(AnalyticsScreen screen, EventType type, String name) {
        logEvent(screen.getID(), type, name);
    }

    /** One logged event. */
    public static final class Event {
        public final String screenId;
        public final EventType type;
        public final String name;

        public Event(String screenId, EventType type, String name) {
            this.screenId = screenId;
            this.type = type;
            this.name = name;
        }

        @Override
        public String toString() {
            // The parts are joined with single spaces. Example: id home and name save give home,
            // then the type's text, then save; a null part prints as the word null.
            return screenId + " " + type + " " + name;
        }
    }
}
