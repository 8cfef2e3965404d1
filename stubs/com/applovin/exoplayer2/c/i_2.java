package com.applovin.exoplayer2.c;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (decoder output buffer), obfuscated name; no registry serves it. */
public class i_2 {
    /** Takes a buffer back once its owner is done with it. */
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
