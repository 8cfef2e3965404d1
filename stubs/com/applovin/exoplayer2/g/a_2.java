package com.applovin.exoplayer2.g;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (metadata), kept under its obfuscated name (not served by any registry here). */
public final class a_2 {
}
