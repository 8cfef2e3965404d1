package com.applovin.exoplayer2.h;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (track group array), obfuscated name; no registry serves it. */
public final class ad_2 {
}
