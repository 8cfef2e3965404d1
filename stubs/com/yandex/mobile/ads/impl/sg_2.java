package com.yandex.mobile.ads.impl;

/** Stand-in: Yandex Mobile Ads SDK internal (download progress source), obfuscated name; no registry serves it. */
public class sg_2 {
    /** Told the progress of a download. */
    public interface a_2 {
        void a(long contentLength, long bytesDownloaded, long newBytesCached);
    }
}
