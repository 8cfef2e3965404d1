package com.applovin.exoplayer2.e.e;

import com.applovin.exoplayer2.e.h_2;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (Matroska extractor), obfuscated name; no registry serves it. */
public final class d implements h_2 {
    public static h_2[] i() {
        return new h_2[]{new d()};
    }
}
