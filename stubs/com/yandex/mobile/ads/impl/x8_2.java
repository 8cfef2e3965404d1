package com.yandex.mobile.ads.impl;

/** Stand-in for an internal class of the Yandex Mobile Ads SDK (analytics listener of the bundled player), kept under its obfuscated name (not served by any registry here). */
public interface x8_2 {
    /** The time and place an event happened. */
    final class a_2 {
        public final long a;

        public a_2(long realtimeMs) {
            this.a = realtimeMs;
        }
    }
}
