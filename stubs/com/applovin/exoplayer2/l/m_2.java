package com.applovin.exoplayer2.l;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (flag set), kept under its obfuscated name (not served by any registry here). */
public final class m_2 {
    public final List<Integer> flags = new ArrayList<>();

    public boolean a(int flag) {
        return flags.contains(flag);
    }
}
