package com.applovin.exoplayer2;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (media format), obfuscated name; no registry serves it. */
public final class v_2 {
}
