package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (track selection parameters), obfuscated name; no registry serves it. */
public final class i_2 implements g_2 {
    public static i_2 b(Bundle bundle) {
        return new i_2();
    }
}
