package transportstore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.applovin.exoplayer2.a.e0_2;
import com.applovin.exoplayer2.a.f0_2;
import com.applovin.exoplayer2.a.p_2;

import java.util.ArrayList;
import java.util.List;

import events.DroppedEvent;
import storage.EventDatabase;
import transportruntime.EventContext;
import transportruntime.EventRecord;
import transportsync.Guard;

/**
 * Stand-in for Firebase datatransport's SQLiteEventStore (not served by any registry here): keeps
 * events per context in a real SQLite database, counts failed attempts, drops events past 16
 * attempts or older than the time to live, and counts what it dropped. It is also the guard: a
 * guarded section runs in one database transaction. Its work interface (Function) and dropped-event
 * counting are inherited from storage.EventStore.
 */
public class EventStore extends storage.EventStore implements Guard, Cleanable {
    /** Events older than this are removed by cleanUp: seven days. */
    public static final long DEFAULT_TTL_MS = 7L * 24 * 60 * 60 * 1000;
    /** How many events one load hands out at most. */
    public static final int LOAD_BATCH_SIZE = 200;

    // Failed events are listed in a temporary table, so the update below is one fixed statement.
    private static final String COUNT_FAILURE_SQL =
            "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id IN (SELECT event_id FROM failed_events)";
    private static final String SELECT_MAX_RETRIES_SQL =
            "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name";

    private final SQLiteDatabase database;
    private final long ttlMillis;

    public EventStore(Context context) {
        this(new EventDatabase(context).getWritableDatabase(), DEFAULT_TTL_MS);
    }

    public EventStore(SQLiteDatabase database) {
        this(database, DEFAULT_TTL_MS);
    }

    public EventStore(SQLiteDatabase database, long ttlMillis) {
        this.database = database;
        this.ttlMillis = ttlMillis;
        EventDatabase.createSchema(database);
    }

    @Override
    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Applies the function to the cursor and closes the cursor. */
    public static Object withCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Runs the function on the database in one transaction and returns its result. */
    public Object inTransaction(Function function) {
        SQLiteDatabase db = getDatabase();
        EventDatabase.runStep(new p_2(db));
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Object runCriticalSection(Guard.Section section) {
        return inTransaction(db -> section.d());
    }

    /** The row id of the context, or null when it was never stored. */
    public Long findContextId(SQLiteDatabase db, EventContext context) {
        Cursor cursor;
        if (context.extras != null) {
            cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras = ?",
                    new String[]{context.backendName, String.valueOf(context.priority), context.extras});
        } else {
            cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras IS NULL",
                    new String[]{context.backendName, String.valueOf(context.priority)});
        }
        return (Long) withCursor(cursor, c -> ((Cursor) c).moveToNext() ? ((Cursor) c).getLong(0) : null);
    }

    private long ensureContextId(SQLiteDatabase db, EventContext context) {
        Long id = findContextId(db, context);
        if (id != null) {
            return id;
        }
        ContentValues values = new ContentValues();
        values.put("backend_name", context.backendName);
        values.put("priority", context.priority);
        values.put("extras", context.extras);
        values.put("next_request_ms", 0);
        return db.insert("transport_contexts", null, values);
    }

    /** Stores the event under its context and returns its row id. */
    public long persist(EventContext context, EventRecord record) {
        return (Long) inTransaction(obj -> {
            SQLiteDatabase db = (SQLiteDatabase) obj;
            ContentValues values = new ContentValues();
            values.put("context_id", ensureContextId(db, context));
            values.put("transport_name", record.transportName);
            values.put("timestamp_ms", record.eventMillis);
            values.put("uptime_ms", record.uptimeMillis);
            values.put("payload", record.payload);
            values.put("code", record.code);
            values.put("num_attempts", 0);
            return db.insert("events", null, values);
        });
    }

    /** Whether any event is stored for the context. */
    public boolean hasEvents(EventContext context) {
        return (Boolean) inTransaction(new f0_2(this, context, 0));
    }

    /** The stored events of the context, oldest first, at most LOAD_BATCH_SIZE of them. */
    public List<PersistedEvent> loadEvents(EventContext context) {
        return (List<PersistedEvent>) inTransaction(obj -> {
            SQLiteDatabase db = (SQLiteDatabase) obj;
            List<PersistedEvent> events = new ArrayList<>();
            Long contextId = findContextId(db, context);
            if (contextId == null) {
                return events;
            }
            Cursor cursor = db.rawQuery("SELECT _id, transport_name, timestamp_ms, uptime_ms, payload, code FROM events"
                    + " WHERE context_id = ? ORDER BY _id LIMIT ?", new String[]{contextId.toString(), String.valueOf(LOAD_BATCH_SIZE)});
            withCursor(cursor, c -> {
                Cursor rows = (Cursor) c;
                while (rows.moveToNext()) {
                    Integer code = rows.isNull(5) ? null : rows.getInt(5);
                    EventRecord record = new EventRecord(rows.getString(1), rows.getBlob(4), rows.getLong(2), rows.getLong(3), code);
                    events.add(new PersistedEvent(rows.getLong(0), context, record));
                }
                return null;
            });
            return events;
        });
    }

    /** Removes the events that were delivered. */
    public void markDelivered(Iterable events) {
        // Firebase returns at once when the list is empty; here an empty list still opens and
        // commits a transaction that deletes nothing.
        inTransaction(obj -> {
            SQLiteStatement delete = ((SQLiteDatabase) obj).compileStatement("DELETE FROM events WHERE _id = ?");
            for (Object event : events) {
                delete.bindLong(1, ((PersistedEvent) event).id);
                delete.executeUpdateDelete();
            }
            return null;
        });
    }

    /**
     * Counts one more failed attempt for each event; events that reach 16 attempts are dropped and
     * counted as dropped for their transport.
     */
    public void recordFailure(Iterable events) {
        // Firebase returns at once when the list is empty; here an empty list still runs the whole
        // transaction, including the counting and max-retries steps against an empty failed_events
        // table.
        inTransaction(obj -> {
            SQLiteDatabase db = (SQLiteDatabase) obj;
            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS failed_events (event_id INTEGER NOT NULL)");
            db.execSQL("DELETE FROM failed_events");
            SQLiteStatement insert = db.compileStatement("INSERT INTO failed_events (event_id) VALUES (?)");
            for (Object event : events) {
                insert.bindLong(1, ((PersistedEvent) event).id);
                insert.executeInsert();
            }
            new e0_2(this, COUNT_FAILURE_SQL, SELECT_MAX_RETRIES_SQL, 0).apply(db);
            db.execSQL("DELETE FROM failed_events");
            return null;
        });
    }

    /** The contexts that have stored events. */
    public Iterable<EventContext> loadContexts() {
        return (Iterable<EventContext>) inTransaction(obj -> {
            Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT DISTINCT t.backend_name, t.priority, t.extras"
                    + " FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", null);
            List<EventContext> contexts = new ArrayList<>();
            withCursor(cursor, c -> {
                Cursor rows = (Cursor) c;
                while (rows.moveToNext()) {
                    contexts.add(new EventContext(rows.getString(0), rows.getInt(1), rows.isNull(2) ? null : rows.getString(2)));
                }
                return null;
            });
            return contexts;
        });
    }

    /** Removes events older than the time to live, counts them as dropped, and tells how many. */
    @Override
    public int cleanUp() {
        return (Integer) inTransaction(obj -> {
            SQLiteDatabase db = (SQLiteDatabase) obj;
            // Firebase takes the current time from an injected wall-time clock; here it comes
            // straight from System.currentTimeMillis.
            String cutoff = String.valueOf(System.currentTimeMillis() - ttlMillis);
            Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                    new String[]{cutoff});
            withCursor(cursor, c -> {
                Cursor rows = (Cursor) c;
                while (rows.moveToNext()) {
                    recordDropped(rows.getInt(0), DroppedEvent.Reason.MESSAGE_TOO_OLD, rows.getString(1));
                }
                return null;
            });
            return db.delete("events", "timestamp_ms < ?", new String[]{cutoff});
        });
    }
}
