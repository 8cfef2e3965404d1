/*
 * Drives the event store, scheduler, startup rescheduler and uploader against an in-memory SQLite
 * database and a local HTTP server. Events are persisted under an EventContext. Failures are
 * counted until an event is dropped, the scheduler stores an event and requests an upload, and the
 * uploader posts the context's events and either deletes them or schedules the next attempt. Every
 * scheduler callback only appends "backend#attempt" to the scheduled list, so tests assert on what
 * was requested rather than running work.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import transport.UploadClient;
import transportruntime.EventContext;
import transportruntime.EventRecord;
import transportscheduler.EventScheduler;
import transportstore.EventStore;
import transportstore.PersistedEvent;
import transportupload.StartupRescheduler;
import transportupload.Uploader;

/** The datatransport branches of the lambda classes, on the event store over a real SQLite database. */
@RunWith(RobolectricTestRunner.class)
public class DataTransportBranchesTest {
    /**
     * A null path gives an in-memory database, so each test instance starts with empty tables.
     */
    private final EventStore store = new EventStore(SQLiteDatabase.create(null));
    private final EventContext context = new EventContext("cct", 0, null);
    /**
     * Filled by the scheduling lambdas in each test, so the asserted strings follow the format
     * those lambdas build.
     */
    private final List<String> scheduled = new ArrayList<>();
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Every record carries the same UTF-8 payload; only the name, which becomes the log source,
     * and the event time vary between tests.
     */
    private EventRecord record(String name, long eventMillis) {
        return new EventRecord(name, "payload".getBytes(StandardCharsets.UTF_8), eventMillis, 5L, null);
    }

    /**
     * Reads the drop counter for one source and reason code, returning 0 when no row exists yet,
     * so "never dropped" and "counted zero" read the same.
     */
    private long droppedCount(String source, int reason) {
        Cursor cursor = store.getDatabase().rawQuery(
                "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                new String[]{source, String.valueOf(reason)});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    @Test
    public void anEventIsDroppedAtItsSixteenthFailure() {
        store.persist(context, record("crash", System.currentTimeMillis()));
        List<PersistedEvent> events = store.loadEvents(context);
        // Fifteen failures on the same loaded list must leave the event in place with no drop row.
        for (int i = 0; i < 15; i++) {
            store.recordFailure(events);
        }
        assertTrue(store.hasEvents(context));
        assertEquals(0, droppedCount("crash", 4));

        // The sixteenth failure removes the event and adds one to the counter under reason code 4.
        store.recordFailure(events);
        assertFalse(store.hasEvents(context));
        assertEquals(1, droppedCount("crash", 4));
    }

    @Test
    public void schedulerStoresTheEventAndAsksForOneUpload() {
        // Starts as a sentinel exception, so a null afterwards proves the callback ran and
        // reported no error.
        Exception[] result = {new Exception("not called")};
        // Runnable::run as the executor makes schedule finish on this thread, so the assertions
        // can follow it directly.
        EventScheduler scheduler = new EventScheduler(store, (ctx, attempt) -> scheduled.add(ctx.backendName + "#" + attempt),
                store, Runnable::run);

        scheduler.schedule(context, record("log", 1L), error -> result[0] = error);

        assertNull(result[0]);
        // A single request with attempt number 1 for the "cct" backend.
        assertEquals(List.of("cct#1"), scheduled);
        assertTrue(store.hasEvents(context));
    }

    @Test
    public void startupSchedulesEachContextWithEvents() {
        store.persist(context, record("log", 1L));
        // This second context differs in backend, priority and extras, so the rescheduler must
        // treat it as its own context.
        store.persist(new EventContext("fll", 2, "x"), record("log", 1L));

        new StartupRescheduler(store, (ctx, attempt) -> scheduled.add(ctx.backendName + "#" + attempt), store)
                .ensureContextsScheduled();

        assertEquals(2, scheduled.size());
        // Each context that has events is scheduled once, at attempt 1.
        assertTrue(scheduled.contains("cct#1") && scheduled.contains("fll#1"));
    }

    /**
     * Serves two paths on a free loopback port (port 0). /moved answers 302 with no body (length
     * -1) and points to /log. /log gunzips the request body into received[0], stores the
     * Content-Encoding header in received[1], and replies with the given status and body.
     */
    private URL startServer(int status, String body, String[] received) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", "http://127.0.0.1:" + server.getAddress().getPort() + "/log");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/log", exchange -> {
            try (InputStream in = new GZIPInputStream(exchange.getRequestBody())) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                received[0] = bytes.toString("UTF-8");
            }
            received[1] = exchange.getRequestHeaders().getFirst("Content-Encoding");
            byte[] answer = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // Handing out /moved rather than /log means the uploader only reaches the handler by
        // following the redirect.
        return new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/moved");
    }

    @Test
    public void uploaderPostsGzipJsonFollowsTheRedirectAndMarksDelivered() throws Exception {
        String[] received = new String[2];
        URL url = startServer(200, "{\"nextRequestWaitMillis\": 1234}", received);
        store.persist(context, record("log", 7L));
        Uploader uploader = new Uploader(store, store, (ctx, attempt) -> scheduled.add("again"), new UploadClient(10000, UploadClient.JSON),
                url, null);

        // Calling upload directly with attempt 1 skips the scheduler, so any scheduling seen
        // afterwards comes from the uploader itself.
        UploadClient.Response response = uploader.upload(context, 1);

        assertEquals(200, response.code);
        // The wait is taken from nextRequestWaitMillis in the response body.
        assertEquals(1234L, response.waitMillis);
        assertEquals("gzip", received[1]);
        // The server decoded a gzip JSON body with a logRequest array; its first entry names the
        // log source and holds the event with its time of 7.
        JSONObject request = new JSONObject(received[0]).getJSONArray("logRequest").getJSONObject(0);
        assertEquals("log", request.getString("logSourceName"));
        assertEquals(7L, request.getJSONArray("logEvent").getJSONObject(0).getLong("eventTimeMs"));
        // A 200 deletes the delivered events and schedules nothing more.
        assertFalse(store.hasEvents(context));
        assertTrue(scheduled.isEmpty());
    }

    @Test
    public void aFailedUploadKeepsTheEventsAndSchedulesTheNextAttempt() throws Exception {
        URL url = startServer(500, "", new String[2]);
        store.persist(context, record("log", 7L));
        Uploader uploader = new Uploader(store, store, (ctx, attempt) -> scheduled.add("attempt " + attempt),
                new UploadClient(10000, UploadClient.JSON), url, null);

        UploadClient.Response response = uploader.upload(context, 1);

        assertEquals(500, response.code);
        assertTrue(store.hasEvents(context));
        // On a 500 the events stay and the next attempt is scheduled with the number one higher
        // than the current one, here 1 + 1 = 2.
        assertEquals(List.of("attempt 2"), scheduled);
    }
}
