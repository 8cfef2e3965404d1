package com.applovin.exoplayer2;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (media item), kept under its obfuscated name (not served by any registry here). */
public final class ab_2 {
}
