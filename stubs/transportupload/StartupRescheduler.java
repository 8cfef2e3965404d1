package transportupload;

import com.applovin.exoplayer2.a.l0_2;

import transportscheduler.WorkScheduler;
import transportstore.EventStore;
import transportsync.Guard;

/**
 * Stand-in for Firebase datatransport's WorkInitializer (not served by any registry here): at start,
 * schedules an upload for every context that still has stored events.
 */
public class StartupRescheduler {
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final Guard guard;

    public StartupRescheduler(EventStore eventStore, WorkScheduler workScheduler, Guard guard) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }

    /**
     * Firebase's WorkInitializer hands this work to an executor; here the guarded section runs on
     * the caller's thread before the method returns.
     */
    public void ensureContextsScheduled() {
        guard.runCriticalSection(new l0_2(this));
    }
}
