package com.applovin.exoplayer2.e.e;

import com.applovin.exoplayer2.e.h_2;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (Matroska extractor), kept under its obfuscated name (not served by any registry here). */
public final class d implements h_2 {
    public static h_2[] i() {
        return new h_2[]{new d()};
    }
}
