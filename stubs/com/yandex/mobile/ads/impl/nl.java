package com.yandex.mobile.ads.impl;

/** Stand-in: Yandex Mobile Ads SDK internal (request data), obfuscated name; no registry serves it. */
public final class nl {
}
