package com.applovin.exoplayer2;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (media item), obfuscated name; no registry serves it. */
public final class ab_2 {
}
