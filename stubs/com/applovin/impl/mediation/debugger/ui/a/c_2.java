package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;

/** Stand-in: AppLovin SDK's mediation debugger (ad unit detail screen), obfuscated name; no registry serves it. */
public class c_2 {
    public com.applovin.impl.mediation.debugger.ui.d.a_2 a;

    /** A clicked cell: remembers which one was clicked. */
    public static void a(c_2 screen, o sdk, com.applovin.impl.mediation.debugger.b.a.a_2 adUnit,
            com.applovin.impl.mediation.debugger.ui.d.a_2 item, com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
        screen.a = item;
    }

    /** The keywords screen was created: nothing more to set up in the stand-in. */
    public static void b(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, com.applovin.impl.mediation.debugger.ui.d.a_2 item, o sdk,
            MaxDebuggerWaterfallKeywordsActivity activity) {
    }
}
