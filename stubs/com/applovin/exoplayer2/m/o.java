package com.applovin.exoplayer2.m;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (video size), kept under its obfuscated name (not served by any registry here). */
public final class o {
    public final int a;
    public final int b;

    public o(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
