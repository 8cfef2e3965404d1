package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (subtitle output buffer), kept under its obfuscated name (not served by any registry here). */
public class k_2 extends i_2 {
}
