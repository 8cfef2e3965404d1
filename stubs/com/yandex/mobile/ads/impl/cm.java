package com.yandex.mobile.ads.impl;

/** Stand-in: Yandex Mobile Ads SDK internal (audio attributes), obfuscated name; no registry serves it. */
public final class cm {
}
