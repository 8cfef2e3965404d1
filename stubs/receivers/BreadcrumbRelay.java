package receivers;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import breadcrumbs.BreadcrumbHandler;
import events.EventReceiver;
import hooks.HookHandler;
import hooks.HookSource;

/**
 * Stand-in for Firebase Crashlytics' BreadcrumbAnalyticsEventReceiver (not served by any registry
 * here): turns each received analytics event into a breadcrumb "$A$:{json}" for the registered
 * handlers.
 */
public class BreadcrumbRelay implements HookSource, EventReceiver {
    /**
     * Every registered handler is kept in this list and gets each breadcrumb, unlike Crashlytics,
     * whose receiver holds only the last handler registered.
     */
    private final List<BreadcrumbHandler> handlers = new ArrayList<>();

    public synchronized void register(BreadcrumbHandler handler) {
        handlers.add(handler);
    }

    @Override
    public void onEvent(HookHandler handler) {
        register(handler);
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        String breadcrumb;
        try {
            JSONObject parameters = new JSONObject();
            Bundle params = bundle.getBundle("params");
            if (params != null) {
                for (String key : params.keySet()) {
                    parameters.put(key, params.get(key));
                }
            }
            breadcrumb = "$A$:" + new JSONObject().put("name", bundle.getString("name")).put("parameters", parameters);
        } catch (JSONException e) {
            return;
        }
        List<BreadcrumbHandler> current;
        synchronized (this) {
            current = new ArrayList<>(handlers);
        }
        for (BreadcrumbHandler handler : current) {
            handler.handleBreadcrumb(breadcrumb);
        }
    }
}
