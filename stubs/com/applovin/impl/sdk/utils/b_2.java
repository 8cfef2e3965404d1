package com.applovin.impl.sdk.utils;

import android.app.Activity;

/** Stand-in for an internal class of the AppLovin SDK's mediation debugger (activity lifecycle helper), kept under its obfuscated name (not served by any registry here). */
public final class b_2 {
    /** Told once the started activity has been created. */
    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
