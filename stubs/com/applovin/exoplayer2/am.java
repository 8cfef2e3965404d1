package com.applovin.exoplayer2;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (playback parameters), kept under its obfuscated name (not served by any registry here). */
public final class am {
    public final float a;

    public am(float speed) {
        this.a = speed;
    }
}
