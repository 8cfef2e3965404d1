package com.yandex.mobile.ads.impl;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: Yandex Mobile Ads SDK internal (track selector), obfuscated name; no registry serves it. */
public class po {
    /** Selector parameters. */
    public static class c_2 {
    }

    /** A track selection. */
    public static final class g_2 {
        /** Makes the selections for one track group. */
        public interface a_2 {
            List a(int rendererIndex, h71 group, int[] supports);
        }
    }

    /** No track is selected by the stand-in, so the list is empty. */
    public static List f(c_2 parameters, int[] mixedMimeTypeSupports, int rendererIndex, h71 group, int[] supports) {
        return new ArrayList<>();
    }
}
