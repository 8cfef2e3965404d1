package storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import events.DroppedEvent;
import format.Encoding;

/**
 * Stand-in for Firebase datatransport's SQLiteEventStore under the name its dropped-event counting
 * uses (not served by any registry here). The store itself is transportstore.EventStore; this part
 * holds the work interface and the counts of dropped events.
 */
public abstract class EventStore {
    /** Work done on a database or a cursor. */
    public interface Function {
        Object apply(Object obj);
    }

    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    public abstract SQLiteDatabase getDatabase();

    /** Adds the amount to the dropped count of the source for the reason. */
    public void recordDropped(int amount, DroppedEvent.Reason reason, String source) {
        SQLiteDatabase db = getDatabase();
        SQLiteStatement update = db.compileStatement(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, amount);
        update.bindString(2, source);
        update.bindLong(3, reason.number);
        if (update.executeUpdateDelete() == 0) {
            ContentValues values = new ContentValues();
            values.put("log_source", source);
            values.put("reason", reason.number);
            values.put("events_dropped_count", amount);
            db.insert("log_event_dropped", null, values);
        }
    }
}
