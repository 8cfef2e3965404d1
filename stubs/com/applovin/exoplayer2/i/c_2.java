package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (subtitle decoder), obfuscated name; no registry serves it. */
public class c_2 {
    public final ArrayDeque<k_2> a = new ArrayDeque<>();

    /** Takes a released output buffer back into the pool. */
    public static void a(c_2 decoder, k_2 buffer) {
        decoder.a.add(buffer);
    }
}
