package com.yandex.mobile.ads.impl;

/** Stand-in: Yandex Mobile Ads SDK internal (requirements watcher), obfuscated name; no registry serves it. */
public class bx0 {
    /** Told when the requirements met change. */
    public interface b_2 {
        void a(bx0 watcher, int notMetRequirements);
    }
}
