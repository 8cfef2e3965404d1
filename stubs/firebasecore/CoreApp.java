package firebasecore;

import android.content.Context;

/**
 * Stand-in for FirebaseApp (not served by any registry here): a named app over a context; a deleted
 * app can no longer be used.
 */
public class CoreApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    public final String name;
    public final Context context;
    private volatile boolean deleted;

    public CoreApp(Context context, String name) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
    }

    /** Throws IllegalStateException once the app was deleted. */
    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void delete() {
        deleted = true;
    }

    /** The key this app's data is stored under. */
    public String getPersistenceKey() {
        // This returns the bare name, whereas FirebaseApp's key joins the encoded name with the
        // encoded application id.
        return name;
    }
}
