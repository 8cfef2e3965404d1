package com.applovin.impl.sdk.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for an internal class of the AppLovin SDK's mediation debugger (resource helper), kept under its obfuscated name (not served by any registry here). */
public final class g_2 {
    /** The colour of a colour resource. */
    public static int a(int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }
}
