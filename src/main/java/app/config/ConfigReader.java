/*
 * A static pass-through: getString returns whatever Preferences.getString gives for the key and
 * default.
 */
package app.config;

import premium.Preferences;

/** Reads stored values of the premium helper's preferences. */
public final class ConfigReader {
    private ConfigReader() {
    }

    public static String getString(Preferences preferences, String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
