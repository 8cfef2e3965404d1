package com.google.android.play.core.assetpacks;

import android.util.Log;

/**
 * Stand-in for the logger bundled with Firebase Crashlytics (its Logger), kept under the obfuscated
 * name the code uses (not served by any registry here).
 */
public class c0_2 {
    /** The Crashlytics logger. */
    public static final c0_2 i = new c0_2("FirebaseCrashlytics");

    private final String tag;

    public c0_2(String tag) {
        this.tag = tag;
    }

    /** Debug message, logged when the tag allows debug output. */
    public void k(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    /** Warning, with an optional cause. */
    public void z(String message, Throwable cause) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, cause);
        }
    }
}
