package com.applovin.impl.mediation.debugger.ui.d;

/** Stand-in: AppLovin SDK's mediation debugger (position of a cell in a section), obfuscated name; no registry serves it. */
public final class a_2 {
    public final int a;
    public final int b;

    public a_2(int section, int row) {
        this.a = section;
        this.b = row;
    }
}
