package com.facebook.drawee.backends.pipeline;

import android.content.Context;

/** Stand-in for Facebook Fresco's entry point (Fresco is not on the class path here; no Fresco view is used). */
public final class Fresco {
    private static volatile boolean initialized;

    private Fresco() {
    }

    /**
     * Only sets a flag and builds no pipeline.
     */
    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean hasBeenInitialized() {
        return initialized;
    }
}
