package com.applovin.impl.mediation.debugger.ui.d;

/** Stand-in: AppLovin SDK's mediation debugger (list adapter of the debugger screens), obfuscated name; no registry serves it. */
public class d {
    /** Told when a cell of a section is clicked. */
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item, com.applovin.impl.mediation.debugger.ui.d.c_2 cell);
    }
}
