package com.yandex.mobile.ads.impl;

/** Stand-in for an internal class of the Yandex Mobile Ads SDK (track group), kept under its obfuscated name (not served by any registry here). */
public final class h71 {
}
