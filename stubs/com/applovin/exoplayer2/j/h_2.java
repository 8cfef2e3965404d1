package com.applovin.exoplayer2.j;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (track selection array), obfuscated name; no registry serves it. */
public final class h_2 {
}
