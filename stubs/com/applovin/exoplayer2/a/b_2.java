package com.applovin.exoplayer2.a;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (analytics listener), kept under its obfuscated name (not served by any registry here). */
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
