package com.applovin.exoplayer2.e;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (extractor), obfuscated name; no registry serves it. */
public interface h_2 {
}
