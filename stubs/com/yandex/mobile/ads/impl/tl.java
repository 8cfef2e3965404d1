package com.yandex.mobile.ads.impl;

import java.util.HashMap;
import java.util.Map;

/** Stand-in: Yandex Mobile Ads SDK internal (request headers builder), obfuscated name; no registry serves it. */
public class tl {
    public final Map<String, String> a = new HashMap<>();

    /** The headers of the builder; the request data adds none in the stand-in. */
    public static Map b(tl builder, nl request) {
        return new HashMap<>(builder.a);
    }
}
