package com.applovin.impl.sdk;

import android.content.Context;

/** Stand-in: AppLovin SDK's mediation debugger (SDK core), obfuscated name; no registry serves it. */
public final class o {
    public final Context a;

    public o(Context context) {
        this.a = context;
    }
}
