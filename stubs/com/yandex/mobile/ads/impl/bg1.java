package com.yandex.mobile.ads.impl;

import java.util.Map;

/** Stand-in: Yandex Mobile Ads SDK internal (header source), obfuscated name; no registry serves it. */
public interface bg1 {
    Map a();
}
