package com.yandex.mobile.ads.impl;

/** Stand-in for an internal class of the Yandex Mobile Ads SDK (download progress source), kept under its obfuscated name (not served by any registry here). */
public class sg_2 {
    /** Told the progress of a download. */
    public interface a_2 {
        void a(long contentLength, long bytesDownloaded, long newBytesCached);
    }
}
