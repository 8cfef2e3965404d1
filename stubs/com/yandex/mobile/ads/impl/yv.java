package com.yandex.mobile.ads.impl;

/** Stand-in: Yandex Mobile Ads SDK internal (load event info), obfuscated name; no registry serves it. */
public final class yv {
}
