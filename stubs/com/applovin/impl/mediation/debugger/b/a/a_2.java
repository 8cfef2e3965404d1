package com.applovin.impl.mediation.debugger.b.a;

/** Stand-in: AppLovin SDK's mediation debugger (ad unit), obfuscated name; no registry serves it. */
public final class a_2 {
    public final String a;

    public a_2(String adUnitId) {
        this.a = adUnitId;
    }
}
