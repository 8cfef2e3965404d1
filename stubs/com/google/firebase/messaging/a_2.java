package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Messaging's token store (Store), kept under its obfuscated name (not served
 * by any registry here): tokens in shared preferences, one per subtype and scope.
 */
public class a_2 {
    public final SharedPreferences a;

    public a_2(Context context) {
        this.a = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    /** The preferences key of a token. */
    public String a(String subtype, String scope) {
        return subtype + "|T|" + scope + "|*";
    }

    /** The stored token, or null. */
    public synchronized a_3 b(String subtype, String scope) {
        return a_3.b(a.getString(a(subtype, scope), null));
    }

    /** A stored token with the app version it was made for and when. */
    public static class a_3 {
        /** Tokens older than this are refreshed: seven days. */
        private static final long REFRESH_PERIOD_MS = 7L * 24 * 60 * 60 * 1000;

        public final String a;
        public final String b;
        public final long c;

        public a_3(String token, String appVersion, long timestamp) {
            this.a = token;
            this.b = appVersion;
            this.c = timestamp;
        }

        /** The stored form of a token, or null if it cannot be encoded. */
        public static String a(String token, String appVersion, long timestamp) {
            try {
                JSONObject json = new JSONObject();
                json.put("token", token);
                json.put("appVersion", appVersion);
                json.put("timestamp", timestamp);
                return json.toString();
            } catch (JSONException e) {
                return null;
            }
        }

        /** Reads a stored token; null for null or unreadable text. */
        public static a_3 b(String stored) {
            if (stored == null) {
                return null;
            }
            try {
                JSONObject json = new JSONObject(stored);
                return new a_3(json.getString("token"), json.getString("appVersion"), json.getLong("timestamp"));
            } catch (JSONException e) {
                return null;
            }
        }

        /** Whether the token must be fetched again: other app version or older than seven days. */
        public boolean c(String appVersion) {
            return System.currentTimeMillis() > c + REFRESH_PERIOD_MS || !appVersion.equals(b);
        }
    }
}
