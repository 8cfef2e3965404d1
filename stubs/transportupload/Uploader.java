/*
 * Checks under the guard whether the context has pending events, loads them, and posts them as one
 * JSON body grouped by transport name. On a 200 answer the sent events are handed to the store's
 * removal step; on any other code a failed attempt is recorded and the work scheduler is asked to
 * retry with attempt plus one.
 */
package transportupload;

import android.util.Base64;

import com.applovin.exoplayer2.a.g0_2;
import com.applovin.exoplayer2.a.i0_2;
import com.applovin.exoplayer2.a.k0_2;

import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import transport.UploadClient;
import transportruntime.EventContext;
import transportscheduler.WorkScheduler;
import transportstore.EventStore;
import transportstore.PersistedEvent;
import transportsync.Guard;

/**
 * Stand-in for Firebase datatransport's Uploader (not served by any registry here): sends the
 * stored events of a context in one request; delivered events are removed, failed ones get one more
 * attempt counted and the upload is scheduled again.
 */
public class Uploader {
    public final EventStore eventStore;
    public final Guard guard;
    public final WorkScheduler workScheduler;
    public final UploadClient client;
    public final URL url;
    public final String apiKey;

    public Uploader(EventStore eventStore, Guard guard, WorkScheduler workScheduler, UploadClient client, URL url, String apiKey) {
        this.eventStore = eventStore;
        this.guard = guard;
        this.workScheduler = workScheduler;
        this.client = client;
        this.url = url;
        this.apiKey = apiKey;
    }

    /** Uploads the context's events; returns the server's answer, or null when there was nothing to send. */
    public UploadClient.Response upload(EventContext context, int attempt) {
        if (!(Boolean) guard.runCriticalSection(new g0_2(this, context, 1))) {
            return null;
        }
        List<PersistedEvent> events = (List<PersistedEvent>) guard.runCriticalSection(new i0_2(this, context, 0));
        if (events.isEmpty()) {
            return null;
        }
        UploadClient.Response response;
        try {
            response = client.send(new UploadClient.Request(url, apiKey, buildBody(events)));
        } catch (IOException | JSONException e) {
            // An I/O or JSON error is treated like a 500 answer, so those events take the
            // failure-and-retry path.
            response = new UploadClient.Response(500, null, 0L);
        }
        if (response.code == 200) {
            guard.runCriticalSection(new k0_2(this, events, 1));
        } else {
            guard.runCriticalSection(() -> {
                eventStore.recordFailure(events);
                return null;
            });
            workScheduler.schedule(context, attempt + 1);
        }
        return response;
    }

    /** The request body: the events grouped by transport name. */
    public static JSONObject buildBody(List<PersistedEvent> events) throws JSONException {
        Map<String, JSONArray> bySource = new LinkedHashMap<>();
        for (PersistedEvent event : events) {
            JSONObject logEvent = new JSONObject();
            logEvent.put("eventTimeMs", event.record.eventMillis);
            logEvent.put("eventUptimeMs", event.record.uptimeMillis);
            if (event.record.code != null) {
                logEvent.put("eventCode", event.record.code.intValue());
            }
            logEvent.put("sourceExtension", Base64.encodeToString(event.record.payload, Base64.NO_WRAP));
            JSONArray list = bySource.get(event.record.transportName);
            if (list == null) {
                list = new JSONArray();
                bySource.put(event.record.transportName, list);
            }
            list.put(logEvent);
        }
        JSONArray requests = new JSONArray();
        for (Map.Entry<String, JSONArray> entry : bySource.entrySet()) {
            JSONObject request = new JSONObject();
            request.put("logSourceName", entry.getKey());
            request.put("logEvent", entry.getValue());
            requests.put(request);
        }
        return new JSONObject().put("logRequest", requests);
    }
}
