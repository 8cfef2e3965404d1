package tracking;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import analytics.AnalyticsEventType;
import analytics.AnalyticsScreen;
import logging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventTrackerTest {
    @Test
    public void eventIsKeptAndLogged() {
        EventTracker tracker = EventTracker.getInstance();
        int before = EventTracker.events.size();
        tracker.logEvent(AnalyticsScreen.HomeScreen.getID(), AnalyticsEventType.BTN, "MyPhotos");
        EventTracker.Event event = EventTracker.events.get(before);
        assertEquals("home", event.screenId);
        assertEquals(AnalyticsEventType.BTN, event.type);
        assertEquals("MyPhotos", event.name);
        assertTrue(Logger.lines.get(Logger.lines.size() - 1).endsWith("home BTN MyPhotos"));
    }

    @Test
    public void otherNamesLogIntoTheSameList() {
        int before = EventTracker.events.size();
        AnalyticsTracker.getInstance().logEvent(AnalyticsScreen.ResizeImages.getID(), AnalyticsEventType.SCREEN, "ResizeImages");
        events.BEvents.getInstance().event("x", analytics.StringEvent.SCREEN, "Resize");
        EventTracker.getInstance().track("y", analytics.EventType.BTN, "Rotate");
        EventTracker.getInstance().logEvent(AnalyticsScreen.SplashScreen, AnalyticsEventType.SCREEN, "SplashScreen");
        assertEquals(before + 4, EventTracker.events.size());
        assertEquals("resize_images", EventTracker.events.get(before).screenId);
        assertEquals("Resize", EventTracker.events.get(before + 1).name);
        assertEquals("splash", EventTracker.events.get(before + 3).screenId);
    }
}
