package config;

import com.applovin.exoplayer2.actions.r_2;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import configcache.ConfigCache;
import experiments.ExperimentsManager;
import remote.RemoteConfigController;

/**
 * Stand-in for FirebaseRemoteConfig (not served by any registry here): activation moves the fetched
 * config set to the activated one when it is newer, clears the fetched one and hands the activated
 * experiments to A/B testing.
 */
public class RemoteConfigManager extends RemoteConfigController {
    public RemoteConfigManager(ConfigCache fetchedCache, ConfigCache activatedCache, ExperimentsManager experimentsManager, Executor executor) {
        super(fetchedCache, activatedCache, experimentsManager, executor);
    }

    /** Activates the fetched config set; the task's result tells whether anything was activated. */
    public Task<Boolean> activate() {
        return new r_2(this).then(null);
    }

    /** Each experiment of the array as a map of its values as text. */
    public static List<Map<String, String>> parseExperiments(JSONArray experiments) throws JSONException {
        List<Map<String, String>> parsed = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> values = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, experiment.getString(key));
            }
            parsed.add(values);
        }
        return parsed;
    }
}
