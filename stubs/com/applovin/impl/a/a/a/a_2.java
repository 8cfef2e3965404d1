package com.applovin.impl.a.a.a;

/** Stand-in: AppLovin SDK's mediation debugger (displayed ad record), obfuscated name; no registry serves it. */
public final class a_2 {
    private final String adUnitId;
    private final String network;
    private final long displayedAtMillis;

    public a_2(String adUnitId, String network, long displayedAtMillis) {
        this.adUnitId = adUnitId;
        this.network = network;
        this.displayedAtMillis = displayedAtMillis;
    }

    public String a() {
        return adUnitId;
    }

    public String b() {
        return network;
    }

    public long d() {
        return displayedAtMillis;
    }
}
