package com.applovin.exoplayer2.h;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (progressive media extractor), kept under its obfuscated name (not served by any registry here). */
public interface s_2 {
    /** Makes a new extractor for one progressive media period. */
    interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}
