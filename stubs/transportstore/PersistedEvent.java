package transportstore;

import transportruntime.EventContext;
import transportruntime.EventRecord;

/**
 * Stand-in for Firebase datatransport's PersistedEvent (not served by any registry here): an event
 * as stored, with its row id.
 */
public final class PersistedEvent {
    public final long id;
    public final EventContext context;
    public final EventRecord record;

    public PersistedEvent(long id, EventContext context, EventRecord record) {
        this.id = id;
        this.context = context;
        this.record = record;
    }
}
