package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (default extractor set), kept under its obfuscated name (not served by any registry here). */
public final class b0_2 {
    public static h_2[] b() {
        return new h_2[0];
    }

    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
