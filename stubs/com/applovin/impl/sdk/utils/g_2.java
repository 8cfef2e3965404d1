package com.applovin.impl.sdk.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in: AppLovin SDK's mediation debugger (resource helper), obfuscated name; no registry serves it. */
public final class g_2 {
    /** The colour of a colour resource. */
    public static int a(int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }
}
