package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l_2;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (progressive media source), obfuscated name; no registry serves it. */
public final class u_2 {
    /** Builds progressive media sources. */
    public static final class a_2 {
        public static s_2 b(l_2 extractorsFactory) {
            return new s_2() {
            };
        }
    }
}
