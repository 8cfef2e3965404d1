package com.yandex.mobile.ads.exo.offline;

import com.yandex.mobile.ads.impl.bx0;

/** Stand-in: Yandex Mobile Ads SDK's bundled player (download manager), obfuscated name; no registry serves it. */
public class c_2 {
    public int a;

    /** Keeps the requirements that are not met. */
    public static void b(c_2 manager, bx0 watcher, int notMetRequirements) {
        manager.a = notMetRequirements;
    }
}
