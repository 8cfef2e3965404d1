package com.applovin.exoplayer2.l;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (listener set), kept under its obfuscated name (not served by any registry here). */
public final class p_2 {
    /** One event sent to one listener. */
    public interface a_2 {
        void invoke(Object listener);
    }

    /** Called for each listener once an iteration of events has finished. */
    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
