package com.applovin.impl.sdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Stand-in for an internal class of the AppLovin SDK's mediation debugger (string helper), kept under its obfuscated name (not served by any registry here). */
public final class w_2 {
    /** A time as text, with or without seconds. */
    public static String a(long timeMillis, boolean withSeconds) {
        String pattern = withSeconds ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeMillis));
    }
}
