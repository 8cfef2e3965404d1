package com.applovin.impl.mediation.debugger.ui.d;

/** Stand-in for an internal class of the AppLovin SDK's mediation debugger (list adapter of the debugger screens), kept under its obfuscated name (not served by any registry here). */
public class d {
    /** Told when a cell of a section is clicked. */
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item, com.applovin.impl.mediation.debugger.ui.d.c_2 cell);
    }
}
