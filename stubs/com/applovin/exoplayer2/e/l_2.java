package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (extractors factory), kept under its obfuscated name (not served by any registry here). */
public interface l_2 {
    h_2[] createExtractors();

    h_2[] a(Uri uri, Map map);
}
