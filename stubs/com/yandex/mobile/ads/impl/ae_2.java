package com.yandex.mobile.ads.impl;

/** Stand-in for an internal class of the Yandex Mobile Ads SDK (string callback host), kept under its obfuscated name (not served by any registry here). */
public class ae_2 {
    public String a;

    /** Keeps the last value received for the request. */
    public static void a(ae_2 host, o91 request, String value) {
        host.a = value;
    }
}
