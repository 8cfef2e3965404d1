package com.yandex.mobile.ads.impl;

/** Stand-in: Yandex Mobile Ads SDK internal (player of the bundled player), obfuscated name; no registry serves it. */
public interface dr0 {
    /** The commands a player offers. */
    final class a_2 {
    }

    /** A playback position. */
    final class c_2 {
        public final int a;
        public final long b;

        public c_2(int windowIndex, long positionMs) {
            this.a = windowIndex;
            this.b = positionMs;
        }
    }
}
