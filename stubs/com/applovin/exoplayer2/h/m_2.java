package com.applovin.exoplayer2.h;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (media load data), obfuscated name; no registry serves it. */
public final class m_2 {
}
