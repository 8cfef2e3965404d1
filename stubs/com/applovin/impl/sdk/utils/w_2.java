package com.applovin.impl.sdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Stand-in: AppLovin SDK's mediation debugger (string helper), obfuscated name; no registry serves it. */
public final class w_2 {
    /** A time as text, with or without seconds. */
    public static String a(long timeMillis, boolean withSeconds) {
        String pattern = withSeconds ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeMillis));
    }
}
