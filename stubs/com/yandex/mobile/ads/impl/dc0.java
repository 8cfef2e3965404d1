package com.yandex.mobile.ads.impl;

/** Stand-in: Yandex Mobile Ads SDK internal (media load data), obfuscated name; no registry serves it. */
public final class dc0 {
}
