package com.applovin.exoplayer2;

import android.os.Bundle;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (bundleable), kept under its obfuscated name (not served by any registry here). */
public interface g_2 {
    /** Rebuilds an instance from a bundle. */
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
