package com.applovin.exoplayer2.l;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (listener set), obfuscated name; no registry serves it. */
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
