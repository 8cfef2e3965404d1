package com.applovin.exoplayer2;

import android.os.Bundle;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (player), obfuscated name; no registry serves it. */
public interface an {
    /** The commands a player offers. */
    final class a_2 {
    }

    /** A playback position. */
    final class e_2 implements g_2 {
        public final int a;
        public final long b;

        public e_2(int windowIndex, long positionMs) {
            this.a = windowIndex;
            this.b = positionMs;
        }

        public static e_2 b(Bundle bundle) {
            return new e_2(bundle.getInt("0", -1), bundle.getLong("1", 0L));
        }
    }
}
