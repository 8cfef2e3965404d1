package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' AdSize (not served by any registry here); sizes in dp. */
public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    /** A banner as wide as asked and about a sixth as high (50-90 dp), as the anchored adaptive size. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Ignores the context, whereas Google's version derives the height from the device's
        // screen.
        return new AdSize(width, Math.max(50, Math.min(90, width / 6)));
    }

    /** A banner as wide as asked, at most maxHeight high (50 dp at least). */
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, Math.max(50, maxHeight));
    }
}
