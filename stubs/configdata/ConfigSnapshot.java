package configdata;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config's ConfigContainer (not served by any registry here): one set
 * of config values with its fetch time and A/B experiments. The class to create is
 * configcache.ConfigContainer, the name the activation step casts to.
 */
public abstract class ConfigSnapshot {
    public final JSONObject configs;
    public final long fetchTime;
    public final JSONArray experiments;

    public ConfigSnapshot(JSONObject configs, long fetchTime, JSONArray experiments) {
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.experiments = experiments;
    }

    public String toJson() throws JSONException {
        return new JSONObject().put("configs", configs).put("fetch_time", fetchTime).put("experiments", experiments).toString();
    }

    public static ConfigSnapshot fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return new configcache.ConfigContainer(object.getJSONObject("configs"), object.getLong("fetch_time"), object.getJSONArray("experiments"));
    }
}
