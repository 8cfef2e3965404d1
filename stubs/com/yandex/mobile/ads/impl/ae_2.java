package com.yandex.mobile.ads.impl;

/** Stand-in: Yandex Mobile Ads SDK internal (string callback host), obfuscated name; no registry serves it. */
public class ae_2 {
    public String a;

    /** Keeps the last value received for the request. */
    public static void a(ae_2 host, o91 request, String value) {
        host.a = value;
    }
}
