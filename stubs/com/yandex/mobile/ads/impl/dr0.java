package com.yandex.mobile.ads.impl;

/** Stand-in for an internal class of the Yandex Mobile Ads SDK (player of the bundled player), kept under its obfuscated name (not served by any registry here). */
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
