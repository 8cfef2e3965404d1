package com.applovin.exoplayer2.m;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (video size), obfuscated name; no registry serves it. */
public final class o {
    public final int a;
    public final int b;

    public o(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
