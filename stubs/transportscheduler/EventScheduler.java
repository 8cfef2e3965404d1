package transportscheduler;

import com.applovin.exoplayer2.a.h0_2;

import java.util.concurrent.Executor;

import transportapi.ScheduleCallback;
import transportruntime.EventContext;
import transportruntime.EventRecord;
import transportstore.EventStore;
import transportsync.Guard;

/**
 * Stand-in for Firebase datatransport's DefaultScheduler (not served by any registry here): on its
 * executor, stores each event under the guard and asks the work scheduler for an upload, then tells
 * the callback (null on success, else the error).
 */
public class EventScheduler {
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final Guard guard;
    public final Executor executor;

    public EventScheduler(EventStore eventStore, WorkScheduler workScheduler, Guard guard, Executor executor) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
        this.executor = executor;
    }

    public void schedule(EventContext context, EventRecord record, ScheduleCallback callback) {
        executor.execute(() -> {
            try {
                guard.runCriticalSection(new h0_2(this, context, record, 1));
                callback.b(null);
            } catch (Exception error) {
                callback.b(error);
            }
        });
    }
}
