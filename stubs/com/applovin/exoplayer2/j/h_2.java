package com.applovin.exoplayer2.j;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (track selection array), kept under its obfuscated name (not served by any registry here). */
public final class h_2 {
}
