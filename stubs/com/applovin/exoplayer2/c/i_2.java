package com.applovin.exoplayer2.c;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (decoder output buffer), kept under its obfuscated name (not served by any registry here). */
public class i_2 {
    /** Takes a buffer back once its owner is done with it. */
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
