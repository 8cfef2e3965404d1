package com.yandex.mobile.ads.impl;

/** Stand-in: Yandex Mobile Ads SDK internal (track group), obfuscated name; no registry serves it. */
public final class h71 {
}
