package com.applovin.exoplayer2;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (media metadata), obfuscated name; no registry serves it. */
public final class ac_2 {
}
