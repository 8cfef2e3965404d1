package com.applovin.exoplayer2.c;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (decoder counters), obfuscated name; no registry serves it. */
public final class e_2 {
    public int a;
}
