package com.applovin.exoplayer2.a;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (analytics listener), obfuscated name; no registry serves it. */
public interface b_2 {
    /** The time and place an event happened. */
    final class a_2 {
        public final long a;

        public a_2(long realtimeMs) {
            this.a = realtimeMs;
        }
    }

    /** The events of one player iteration. */
    final class b_3 {
    }
}
