package upload;

import com.applovin.exoplayer2.a.p_2;

import transportstore.EventStore;
import transportsync.Guard;

/**
 * Stand-in for Firebase datatransport's upload job runner (not served by any registry here): before
 * uploading, clears expired events from the store under the guard.
 */
public class UploadRunner {
    public final EventStore eventStore;
    public final Guard guard;

    public UploadRunner(EventStore eventStore, Guard guard) {
        this.eventStore = eventStore;
        this.guard = guard;
    }

    public void cleanUp() {
        guard.runCriticalSection(new p_2(this));
    }
}
