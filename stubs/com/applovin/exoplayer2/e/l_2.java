package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (extractors factory), obfuscated name; no registry serves it. */
public interface l_2 {
    h_2[] createExtractors();

    h_2[] a(Uri uri, Map map);
}
