package com.applovin.exoplayer2;

import android.os.Bundle;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (bundleable), obfuscated name; no registry serves it. */
public interface g_2 {
    /** Rebuilds an instance from a bundle. */
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
