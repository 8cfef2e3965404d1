package com.applovin.exoplayer2.g;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (metadata), obfuscated name; no registry serves it. */
public final class a_2 {
}
