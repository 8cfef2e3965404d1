package connector;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's AnalyticsConnector (not served by any registry here): one listener per
 * origin; every logged event is handed to each listener as {"name", "params"}, its params carrying
 * the origin under "_o".
 */
public class AnalyticsConnector {
    /** Told of each analytics event. */
    public interface Listener {
        void onMessageTriggered(int id, Bundle extras);
    }

    /** A registration, which can be undone. */
    public interface Handle {
        void unregister();
    }

    private final Map<String, Listener> listeners = new LinkedHashMap<>();

    /** Registers the listener for the origin; null when the origin already has one. */
    public synchronized Handle registerListener(String origin, Listener listener) {
        // Only null or taken origins are refused here; Firebase also refuses origins outside its
        // accepted set, and its logEvent drops their events instead of passing them on.
        if (origin == null || listeners.containsKey(origin)) {
            return null;
        }
        listeners.put(origin, listener);
        return () -> {
            synchronized (AnalyticsConnector.this) {
                listeners.remove(origin);
            }
        };
    }

    public void logEvent(String origin, String name, Bundle params) {
        Bundle eventParams = params == null ? new Bundle() : new Bundle(params);
        eventParams.putString("_o", origin);
        Bundle extras = new Bundle();
        extras.putString("name", name);
        extras.putBundle("params", eventParams);
        Listener[] current;
        synchronized (this) {
            current = listeners.values().toArray(new Listener[0]);
        }
        for (Listener listener : current) {
            listener.onMessageTriggered(1, extras);
        }
    }
}
