package com.yandex.mobile.ads.impl;

/** Stand-in for an internal class of the Yandex Mobile Ads SDK (request queue), kept under its obfuscated name (not served by any registry here). */
public class h01 {
    /** One queued request. */
    public static class a_2 {
        public r10 a;
    }

    /** Stores the result on its request. */
    public static void d(h01 queue, a_2 request, r10 result) {
        request.a = result;
    }
}
