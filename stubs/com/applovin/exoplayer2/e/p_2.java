package com.applovin.exoplayer2.e;

/**
 * Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (FLAC stream metadata),
 * kept under its obfuscated name (not served by any registry here).
 */
public class p_2 {
    public final int sampleRate;

    public p_2(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /** The sample number at a time in microseconds. */
    public long a(long timeUs) {
        return timeUs * sampleRate / 1_000_000L;
    }
}
