package com.applovin.exoplayer2.h;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (load event info), kept under its obfuscated name (not served by any registry here). */
public final class j_2 {
}
