package com.applovin.impl.mediation.debugger.b.a;

/** Stand-in for an internal class of the AppLovin SDK's mediation debugger (ad unit), kept under its obfuscated name (not served by any registry here). */
public final class a_2 {
    public final String a;

    public a_2(String adUnitId) {
        this.a = adUnitId;
    }
}
