package com.applovin.impl.sdk.utils;

import android.app.Activity;

/** Stand-in: AppLovin SDK's mediation debugger (activity lifecycle helper), obfuscated name; no registry serves it. */
public final class b_2 {
    /** Told once the started activity has been created. */
    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
