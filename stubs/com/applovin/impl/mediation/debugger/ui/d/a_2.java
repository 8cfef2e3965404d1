package com.applovin.impl.mediation.debugger.ui.d;

/** Stand-in for an internal class of the AppLovin SDK's mediation debugger (position of a cell in a section), kept under its obfuscated name (not served by any registry here). */
public final class a_2 {
    public final int a;
    public final int b;

    public a_2(int section, int row) {
        this.a = section;
        this.b = row;
    }
}
