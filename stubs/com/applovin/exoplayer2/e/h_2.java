package com.applovin.exoplayer2.e;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (extractor), kept under its obfuscated name (not served by any registry here). */
public interface h_2 {
}
