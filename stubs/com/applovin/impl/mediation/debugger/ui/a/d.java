package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

/** Stand-in: AppLovin SDK's mediation debugger (ad unit list screen), obfuscated name; no registry serves it. */
public class d {
    /** The waterfalls screen was created: nothing more to set up in the stand-in. */
    public static void d(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, o sdk, MaxDebuggerAdUnitWaterfallsListActivity activity) {
    }
}
