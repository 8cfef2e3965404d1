package com.yandex.mobile.ads.impl;

/** Stand-in for an internal class of the Yandex Mobile Ads SDK (listener set of the bundled player), kept under its obfuscated name (not served by any registry here). */
public final class r80 {
    /** One event sent to one listener. */
    public interface a_2 {
        void invoke(Object listener);
    }
}
