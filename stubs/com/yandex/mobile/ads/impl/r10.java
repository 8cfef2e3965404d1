package com.yandex.mobile.ads.impl;

/** Stand-in: Yandex Mobile Ads SDK internal (request result), obfuscated name; no registry serves it. */
public final class r10 {
}
