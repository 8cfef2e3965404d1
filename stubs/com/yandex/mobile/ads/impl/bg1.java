package com.yandex.mobile.ads.impl;

import java.util.Map;

/** Stand-in for an internal class of the Yandex Mobile Ads SDK (header source), kept under its obfuscated name (not served by any registry here). */
public interface bg1 {
    Map a();
}
