package com.yandex.mobile.ads.impl;

/** Stand-in: Yandex Mobile Ads SDK internal (video size), obfuscated name; no registry serves it. */
public final class wq0 {
}
