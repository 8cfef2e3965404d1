package com.yandex.mobile.ads.impl;

/** Stand-in for an internal class of the Yandex Mobile Ads SDK (media load data), kept under its obfuscated name (not served by any registry here). */
public final class cn {
}
