package com.applovin.exoplayer2.h;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (progressive media extractor), obfuscated name; no registry serves it. */
public interface s_2 {
    /** Makes a new extractor for one progressive media period. */
    interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}
