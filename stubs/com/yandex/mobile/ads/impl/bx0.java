package com.yandex.mobile.ads.impl;

/** Stand-in for an internal class of the Yandex Mobile Ads SDK (requirements watcher), kept under its obfuscated name (not served by any registry here). */
public class bx0 {
    /** Told when the requirements met change. */
    public interface b_2 {
        void a(bx0 watcher, int notMetRequirements);
    }
}
