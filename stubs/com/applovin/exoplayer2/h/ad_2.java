package com.applovin.exoplayer2.h;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (track group array), kept under its obfuscated name (not served by any registry here). */
public final class ad_2 {
}
