package com.yandex.mobile.ads.exo.offline;

/** Stand-in: Yandex Mobile Ads SDK's bundled player (segment downloader), obfuscated name; no registry serves it. */
public class e_2 {
    public long a;
    public long b;
    public long c;

    /** Records the progress of the download. */
    public static void a(e_2 downloader, long contentLength, long bytesDownloaded, long newBytesCached) {
        downloader.a = contentLength;
        downloader.b = bytesDownloaded;
        downloader.c = newBytesCached;
    }
}
