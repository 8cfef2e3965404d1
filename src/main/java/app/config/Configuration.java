/*
 * AppConfig gathers values by key name through chained put calls, and Configuration reads them
 * back through typed keys, falling back to each key's default. AppConfig also holds the debug
 * flag, which decides whether getDebugData returns a bundle, and the main and intro activity
 * classes.
 */
package app.config;

import android.app.Activity;
import android.os.Bundle;

import com.telriro.ads.config.AdConfigKey;

import java.util.HashMap;
import java.util.Map;

/**
 * The premium helper's settings: each key reads the value the app configured for it, or the key's
 * default.
 */
public final class Configuration {
    public final AppConfig appConfig;

    public Configuration(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(AdConfigKey<T> key) {
        // Lookup is by the key's name string, so two keys with the same name share one entry.
        Object value = appConfig.values.get(key.getKey());
        // The cast is unchecked, so a value put under a key must have that key's type, or the
        // error surfaces only where the result is used. A stored null counts as unset and gives
        // the default.
        return value != null ? (T) value : key.getDefaultValue();
    }

    public boolean getBoolean(AdConfigKey<Boolean> key) {
        // Null compares false, so a key with no stored value and a null default reads as false.
        return Boolean.TRUE.equals(get(key));
    }

    /**
     * What the app sets when it starts: values by key name, whether this is a debug build, its main
     * screen and the screen that follows the splash (intro).
     */
    public static final class AppConfig {
        public final Map<String, Object> values = new HashMap<>();
        public final boolean debugMode;
        private final Class<? extends Activity> mainActivityClass;
        private final Class<? extends Activity> introActivityClass;

        public AppConfig(boolean debugMode, Class<? extends Activity> mainActivityClass, Class<? extends Activity> introActivityClass) {
            this.debugMode = debugMode;
            this.mainActivityClass = mainActivityClass;
            this.introActivityClass = introActivityClass;
        }

        public Class<? extends Activity> getMainActivityClass() {
            return mainActivityClass;
        }

        public Class<? extends Activity> getIntroActivityClass() {
            return introActivityClass;
        }

        /**
         * Returns this so that puts can chain, and a second put under the same name replaces the
         * first.
         */
        public AppConfig put(AdConfigKey<?> key, Object value) {
            values.put(key.getKey(), value);
            return this;
        }

        /** Debug-only settings for the ad SDKs (test device ids); none outside debug builds. */
        public Bundle getDebugData() {
            if (!debugMode) {
                return null;
            }
            Bundle bundle = new Bundle();
            bundle.putStringArray("test_advertising_ids", new String[0]);
            return bundle;
        }
    }
}
