package com.yandex.mobile.ads.banner;

/**
 * Stand-in for the Yandex Mobile Ads SDK's banner controller {@code d} (an obfuscated SDK class, not
 * served by any registry here): only the member the app's code calls, the release step the SDK posts
 * to the main thread.
 */
public class d {
    private boolean released;

    /** Releases the banner controller. */
    public static void d(d controller) {
        controller.released = true;
    }
}
