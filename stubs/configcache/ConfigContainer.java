package configcache;

import org.json.JSONArray;
import org.json.JSONObject;

import configdata.ConfigSnapshot;

/**
 * Stand-in for Firebase Remote Config's ConfigContainer (not served by any registry here); all of
 * it is in configdata.ConfigSnapshot, the name the caches and loaders use.
 */
public class ConfigContainer extends ConfigSnapshot {
    public ConfigContainer(JSONObject configs, long fetchTime, JSONArray experiments) {
        super(configs, fetchTime, experiments);
    }
}
