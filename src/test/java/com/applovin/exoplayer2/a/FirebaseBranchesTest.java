/*
 * Runs messaging tokens, topic sync, crash report sending and remote config activation against
 * Robolectric's application, using synchronous executors so each result is ready right after the
 * call. Report sending goes through a Transport into the same in-memory event store used by the
 * transport tests. Config activation moves a fetched ConfigCache file into the activated one and
 * replaces the running experiments. Where Tasks are joined with whenAllComplete, the main looper
 * must be idled before reading the result.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import config.RemoteConfigManager;
import configcache.ConfigCache;
import configcache.ConfigContainer;
import configcache.ConfigFileStore;
import crashreports.ReportCoordinator;
import crashreports.ReportQueue;
import crashreports.SessionReport;
import experiments.ExperimentsManager;
import firebasecore.CoreApp;
import transportapi.Transport;
import transportruntime.EventContext;
import transportscheduler.EventScheduler;
import transportstore.EventStore;

/** Token store, crash report queue and remote config activation, run through the lambda branches. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseBranchesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aNewTokenIsStoredAndAnnouncedOnceThenServedFromTheStore() {
        // With a synchronous executor, getToken's Task is already complete, so getResult can be
        // read at once.
        FirebaseMessaging messaging = new FirebaseMessaging(new CoreApp(app, "[DEFAULT]"), Runnable::run);

        Task<String> first = messaging.getToken();
        String token = first.getResult();

        // A fresh token produces exactly one NEW_TOKEN broadcast carrying the token as its "token"
        // extra.
        List<Intent> broadcasts = Shadows.shadowOf(app).getBroadcastIntents();
        assertEquals(1, broadcasts.size());
        assertEquals("com.google.firebase.messaging.NEW_TOKEN", broadcasts.get(0).getAction());
        assertEquals(token, broadcasts.get(0).getStringExtra("token"));
        String key = FirebaseMessaging.c(app).a("", "*");
        assertEquals(token, com.google.firebase.messaging.a_2.a_3.b(FirebaseMessaging.c(app).a.getString(key, null)).a);

        // The second call returns the same token without a new broadcast, so it comes from the
        // store and not a new fetch.
        assertEquals(token, messaging.getToken().getResult());
        assertEquals(1, Shadows.shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void pendingTopicOperationsAreSyncedWhenAutoInitIsOn() {
        FirebaseMessaging messaging = new FirebaseMessaging(new CoreApp(app, "[DEFAULT]"), Runnable::run);
        messaging.topicSync.add("S!news");

        new q_2(messaging, 4).onSuccess(messaging.topicSync);

        // Exactly one pending operation counts as completed and the pending store is left empty.
        assertEquals(1, messaging.topicSync.completedOperations);
        assertTrue(messaging.topicSync.store.isEmpty());
    }

    @Test
    public void anEnqueuedReportIsStoredThenItsFileDeleted() throws Exception {
        EventStore store = new EventStore(SQLiteDatabase.create(null));
        EventContext context = new EventContext("cct", 0, null);
        // The scheduler's upload callback does nothing, so the event is only persisted and never
        // sent.
        Transport transport = new Transport("crash", context, new EventScheduler(store, (ctx, attempt) -> {
        }, store, Runnable::run));
        ReportQueue queue = new ReportQueue(transport, null);
        // A one-byte file stands in for the session report; only its existence is checked
        // afterwards.
        File file = new File(app.getFilesDir(), "report-1");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }

        Task<List<Task<?>>> sent = new ReportCoordinator(queue, Runnable::run)
                .sendReports(List.of(new SessionReport("{}", "session-1", file)));
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // whenAllComplete finishes on the main thread

        assertTrue(sent.isComplete());
        // The single send task resolves to TRUE. The report file is deleted only after the event
        // is in the store.
        assertEquals(Boolean.TRUE, sent.getResult().get(0).getResult());
        assertFalse(file.exists());
        assertTrue(store.hasEvents(context));
    }

    private ConfigCache cache(String name) {
        // One cache per file name in the app's files directory; Runnable::run makes reads and
        // writes synchronous.
        return new ConfigCache(new ConfigFileStore(app, name), Runnable::run);
    }

    @Test
    public void activationMovesNewerFetchedConfigsAndReplacesExperiments() throws Exception {
        ConfigCache fetched = cache("fetched.json");
        ConfigCache activated = cache("activated.json");
        ExperimentsManager experiments = new ExperimentsManager();
        RemoteConfigManager remoteConfig = new RemoteConfigManager(fetched, activated, experiments, Runnable::run);
        JSONArray abt = new JSONArray().put(new JSONObject().put("experimentId", "e1").put("variantId", "v2"));
        // The fetched config carries one experiment with variant v2 and a fetch time of 2000.
        fetched.put(new ConfigContainer(new JSONObject().put("color", "blue"), 2000L, abt));

        Task<Boolean> first = remoteConfig.activate();
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // whenAllComplete finishes on the main thread

        assertTrue(first.getResult());
        assertEquals("blue", activated.get().getResult().configs.getString("color"));
        // Activation copies the config into the activated cache and removes the fetched file.
        assertFalse(new File(app.getFilesDir(), "fetched.json").exists());
        List<Map<String, String>> running = experiments.getExperiments();
        assertEquals("v2", running.get(0).get("variantId"));

        // Nothing fetched since: nothing to activate.
        Task<Boolean> second = remoteConfig.activate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // With no fetched file left, activate reports false and the activated config stays in
        // place.
        assertFalse(second.getResult());
        assertNotEquals(null, activated.get().getResult());
    }
}
