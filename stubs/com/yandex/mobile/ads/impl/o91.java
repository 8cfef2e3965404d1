package com.yandex.mobile.ads.impl;

/** Stand-in: Yandex Mobile Ads SDK internal (pending request), obfuscated name; no registry serves it. */
public final class o91 {
}
