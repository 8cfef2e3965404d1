package com.yandex.mobile.ads.impl;

/** Stand-in: Yandex Mobile Ads SDK internal (decoder counters), obfuscated name; no registry serves it. */
public final class ym {
}
