package com.yandex.mobile.ads.impl;

/** Stand-in for an internal class of the Yandex Mobile Ads SDK (request), kept under its obfuscated name (not served by any registry here). */
public class t10 {
    /** Told the result of a request. */
    public interface a_2 {
        void a(r10 result);
    }
}
