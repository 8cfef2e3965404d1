package com.yandex.mobile.ads.impl;

/** Stand-in: Yandex Mobile Ads SDK internal (analytics collector of the bundled player), obfuscated name; no registry serves it. */
public final class kn {
    // Each static form hands one event to one listener. The stand-in listener has no callbacks,
    // so they do nothing.
    public static void g(x8_2.a_2 event, ym counters, x8_2 listener) {
    }

    public static void m(x8_2.a_2 event, cm value, x8_2 listener) {
    }

    public static void r(x8_2.a_2 event, v80 load, dc0 media, x8_2 listener) {
    }

    public static void u(x8_2.a_2 event, dr0.a_2 commands, x8_2 listener) {
    }

    public static void v(x8_2.a_2 event, yv load, cn media, x8_2 listener) {
    }

    public static void w(x8_2.a_2 event, yv load, cn media, x8_2 listener) {
    }

    public static void C(x8_2.a_2 event, Exception error, x8_2 listener) {
    }

    public static void E(x8_2.a_2 event, int reason, dr0.c_2 before, dr0.c_2 after, x8_2 listener) {
    }

    public static void F(x8_2.a_2 event, wq0 value, x8_2 listener) {
    }

    public static void M(x8_2.a_2 event, int value, x8_2 listener) {
    }

    public static void g0(x8_2.a_2 event, String name, x8_2 listener) {
    }
}
