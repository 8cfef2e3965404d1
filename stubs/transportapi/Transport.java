package transportapi;

import android.os.SystemClock;

import transportruntime.EventContext;
import transportruntime.EventRecord;
import transportscheduler.EventScheduler;

/**
 * Stand-in for Firebase datatransport's Transport (not served by any registry here): sends payloads
 * of one named transport through the event scheduler.
 */
public class Transport {
    public final String name;
    public final EventContext context;
    public final EventScheduler scheduler;

    public Transport(String name, EventContext context, EventScheduler scheduler) {
        this.name = name;
        this.context = context;
        this.scheduler = scheduler;
    }

    public void schedule(byte[] payload, ScheduleCallback callback) {
        EventRecord record = new EventRecord(name, payload, System.currentTimeMillis(), SystemClock.elapsedRealtime(), null);
        scheduler.schedule(context, record, callback);
    }
}
