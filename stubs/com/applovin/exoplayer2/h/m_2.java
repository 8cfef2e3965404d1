package com.applovin.exoplayer2.h;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (media load data), kept under its obfuscated name (not served by any registry here). */
public final class m_2 {
}
