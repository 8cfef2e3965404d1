package com.applovin.exoplayer2.e;

/**
 * Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (binary search seeker),
 * kept under its obfuscated name (not served by any registry here).
 */
public class a_2 {
    /** Converts a time to the target value searched for. */
    public interface d {
        long timeUsToTargetTime(long timeUs);
    }
}
