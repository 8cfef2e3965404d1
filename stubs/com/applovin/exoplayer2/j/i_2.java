package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (track selection parameters), kept under its obfuscated name (not served by any registry here). */
public final class i_2 implements g_2 {
    public static i_2 b(Bundle bundle) {
        return new i_2();
    }
}
