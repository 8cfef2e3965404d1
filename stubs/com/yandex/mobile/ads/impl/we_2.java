package com.yandex.mobile.ads.impl;

/** Stand-in for an internal class of the Yandex Mobile Ads SDK (string callback), kept under its obfuscated name (not served by any registry here). */
public interface we_2 {
    void a(String value);
}
