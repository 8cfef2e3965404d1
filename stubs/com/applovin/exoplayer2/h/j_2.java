package com.applovin.exoplayer2.h;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (load event info), obfuscated name; no registry serves it. */
public final class j_2 {
}
