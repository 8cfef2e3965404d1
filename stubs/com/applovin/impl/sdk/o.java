package com.applovin.impl.sdk;

import android.content.Context;

/** Stand-in for an internal class of the AppLovin SDK's mediation debugger (SDK core), kept under its obfuscated name (not served by any registry here). */
public final class o {
    public final Context a;

    public o(Context context) {
        this.a = context;
    }
}
