package com.applovin.exoplayer2.c;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (decoder reuse evaluation), kept under its obfuscated name (not served by any registry here). */
public final class h_2 {
}
