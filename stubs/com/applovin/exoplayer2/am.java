package com.applovin.exoplayer2;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (playback parameters), obfuscated name; no registry serves it. */
public final class am {
    public final float a;

    public am(float speed) {
        this.a = speed;
    }
}
