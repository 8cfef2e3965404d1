package com.yandex.mobile.ads.impl;

/** Stand-in: Yandex Mobile Ads SDK internal (listener set of the bundled player), obfuscated name; no registry serves it. */
public final class r80 {
    /** One event sent to one listener. */
    public interface a_2 {
        void invoke(Object listener);
    }
}
