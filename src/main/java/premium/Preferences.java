/*
 * Reads and writes one private preferences file of premium state through typed getters and put
 * overloads. Every write uses apply, so the write is queued to disk and the new value can be read
 * back right away. The app-start counter and the intro flag have their own accessors. Ownership is
 * never stored; it is asked of the premium helper on each call.
 */
package premium;

import android.content.Context;
import android.content.SharedPreferences;

/** The premium helper's stored state: app starts, intro and rating answers. */
public final class Preferences {
    private static final String FILE = "premium_helper_data";
    public static final String KEY_APP_STARTS = "app_start_counter";
    public static final String KEY_INTRO_COMPLETE = "intro_complete";
    public static final String KEY_RATE_INTENT = "rate_intent";
    public static final String KEY_RATED = "is_rated";
    public static final String KEY_IGNORE_NEXT_APP_START = "ignore_next_app_start";

    private final SharedPreferences prefs;

    public Preferences(Context context) {
        this.prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void put(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /** Records the user's answer to the rate dialog ("positive" or "negative"). */
    public void setRateResponse(String response) {
        // The rate answer is stored as a String under KEY_RATE_INTENT, so read it back with
        // getString.
        prefs.edit().putString(KEY_RATE_INTENT, response).apply();
    }

    /** Whether the user owns premium: what billing reports (nothing here is stored for it). */
    public boolean hasActivePurchase() {
        return com.telriro.premiumhelper.PremiumHelper.getInstance().hasActivePurchase();
    }

    /** Counts one more app start and returns the new count (1 on the first start). */
    public int incrementAppStartCounter() {
        // A missing key reads as 0, so the first call stores and returns 1. Because apply updates
        // memory at once, the next getAppStartCounter already sees the new count.
        int count = prefs.getInt(KEY_APP_STARTS, 0) + 1;
        prefs.edit().putInt(KEY_APP_STARTS, count).apply();
        return count;
    }

    public int getAppStartCounter() {
        return prefs.getInt(KEY_APP_STARTS, 0);
    }

    public boolean isIntroComplete() {
        return prefs.getBoolean(KEY_INTRO_COMPLETE, false);
    }
}
