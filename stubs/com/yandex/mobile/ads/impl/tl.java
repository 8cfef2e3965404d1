package com.yandex.mobile.ads.impl;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for an internal class of the Yandex Mobile Ads SDK (request headers builder), kept under its obfuscated name (not served by any registry here). */
public class tl {
    public final Map<String, String> a = new HashMap<>();

    /** The headers of the builder; the request data adds none in the stand-in. */
    public static Map b(tl builder, nl request) {
        return new HashMap<>(builder.a);
    }
}
