package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (ad playback state), obfuscated name; no registry serves it. */
public final class a_2 implements g_2 {
    // Inside this class the simple name a_2 means g_2.a_2, so its own name is written in full.
    public final Object a;

    public a_2(Object adsId) {
        this.a = adsId;
    }

    public static com.applovin.exoplayer2.h.a.a_2 b(Bundle bundle) {
        return new com.applovin.exoplayer2.h.a.a_2(null);
    }
}
