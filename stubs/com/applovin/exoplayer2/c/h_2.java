package com.applovin.exoplayer2.c;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (decoder reuse evaluation), obfuscated name; no registry serves it. */
public final class h_2 {
}
