package com.yandex.mobile.ads.impl;

/** Stand-in: Yandex Mobile Ads SDK internal (string callback), obfuscated name; no registry serves it. */
public interface we_2 {
    void a(String value);
}
