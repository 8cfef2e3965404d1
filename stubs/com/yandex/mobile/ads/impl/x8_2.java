package com.yandex.mobile.ads.impl;

/** Stand-in: Yandex Mobile Ads SDK internal (analytics listener of the bundled player), obfuscated name; no registry serves it. */
public interface x8_2 {
    /** The time and place an event happened. */
    final class a_2 {
        public final long a;

        public a_2(long realtimeMs) {
            this.a = realtimeMs;
        }
    }
}
