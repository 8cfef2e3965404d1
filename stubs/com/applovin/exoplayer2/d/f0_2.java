package com.applovin.exoplayer2.d;

import java.util.concurrent.CountDownLatch;

import crashreports.ReportQueue;

/**
 * Stand-in for a lambda class of the AppLovin SDK's bundled ExoPlayer, kept under its obfuscated
 * name (not served by any registry here). Kind 2 is the crash report queue's helper: it flushes
 * the scheduled reports, then opens the latch. Other kinds do nothing.
 */
public final class f0_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public f0_2(Object first, Object second, int kind) {
        this.a = first;
        this.b = second;
        this.c = kind;
    }

    @Override
    public void run() {
        switch (c) {
            case 2:
                try {
                    ((ReportQueue) a).flushScheduledReports();
                } finally {
                    ((CountDownLatch) b).countDown();
                }
                return;
            default:
                return;
        }
    }
}
