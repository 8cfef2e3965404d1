package tracking;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import analytics.AnalyticsEventType;
import analytics.AnalyticsScreen;
import analytics.Logger;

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
        int before = tracker.events.size();
        tracker.logEvent(AnalyticsScreen.HomeScreen.getID(), AnalyticsEventType.BTN, "MyPhotos");
        EventTracker.Event event = tracker.events.get(before);
        assertEquals("home", event.screenId);
        assertEquals(AnalyticsEventType.BTN, event.type);
        assertEquals("MyPhotos", event.name);
        assertTrue(Logger.lines.get(Logger.lines.size() - 1).endsWith("home BTN MyPhotos"));
    }
}
