package com.yandex.mobile.ads.impl;

/** Stand-in: Yandex Mobile Ads SDK internal (request), obfuscated name; no registry serves it. */
public class t10 {
    /** Told the result of a request. */
    public interface a_2 {
        void a(r10 result);
    }
}
