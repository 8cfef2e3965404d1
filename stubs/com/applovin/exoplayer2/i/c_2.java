package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (subtitle decoder), kept under its obfuscated name (not served by any registry here). */
public class c_2 {
    public final ArrayDeque<k_2> a = new ArrayDeque<>();

    /** Takes a released output buffer back into the pool. */
    public static void a(c_2 decoder, k_2 buffer) {
        decoder.a.add(buffer);
    }
}
