package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (subtitle output buffer), obfuscated name; no registry serves it. */
public class k_2 extends i_2 {
}
