package com.yandex.mobile.ads.impl;

/** Stand-in: Yandex Mobile Ads SDK internal (request queue), obfuscated name; no registry serves it. */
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
