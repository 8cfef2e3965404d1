package com.applovin.exoplayer2.l;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (flag set), obfuscated name; no registry serves it. */
public final class m_2 {
}
