package com.google.firebase.messaging;

import android.content.Context;

import com.applovin.exoplayer2.a.n0_2;
import com.applovin.exoplayer2.a.q_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;
import java.util.concurrent.Executor;

import firebasecore.CoreApp;
import topics.TopicSync;

/**
 * Stand-in for FirebaseMessaging (not served by any registry here): hands out the app's token from
 * the token store, makes a new one (locally, there is no server) when none is stored or it is
 * stale, stores it and announces a changed token; syncs pending topic operations when auto-init is
 * on.
 */
public class FirebaseMessaging {
    private static a_2 store;

    public final CoreApp a;
    public final Context d;
    public final AutoInit g;
    public final Metadata k;
    public final TopicSync topicSync;
    private final Executor executor;

    /** Whether the token may be fetched automatically. */
    public static class AutoInit {
        private final Context context;

        public AutoInit(Context context) {
            this.context = context;
        }

        public boolean b() {
            return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
                    .getBoolean("auto_init", true);
        }
    }

    public FirebaseMessaging(CoreApp app, Executor executor) {
        this.a = app;
        this.d = app.context;
        this.g = new AutoInit(d);
        this.k = new Metadata(d);
        this.executor = executor;
        this.topicSync = new TopicSync();
        Tasks.forResult(topicSync).addOnSuccessListener(executor, new q_2(this, 4));
    }

    /** The token store of the context, one per process. */
    public static synchronized a_2 c(Context context) {
        if (store == null) {
            store = new a_2(context);
        }
        return store;
    }

    /** The store subtype: empty for the default app, else the app's key. */
    public String d() {
        a.ensureActive();
        return CoreApp.DEFAULT_APP_NAME.equals(a.name) ? "" : a.getPersistenceKey();
    }

    public Task<String> getToken() {
        String scope = "*";
        a_2.a_3 cached = c(d).b(d(), scope);
        if (cached != null && !cached.c(k.a())) {
            return Tasks.forResult(cached.a);
        }
        // The new token is a random UUID made on the device; the real getToken obtains it from the
        // Firebase servers.
        return Tasks.forResult(UUID.randomUUID().toString()).onSuccessTask(executor, new n0_2(this, scope, cached));
    }
}
