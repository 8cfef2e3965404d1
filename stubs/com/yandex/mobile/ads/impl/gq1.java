package com.yandex.mobile.ads.impl;

import playtasks.CompletionListener;
import playtasks.PlayTask;
import review.ReviewHelper;

/**
 * Stand-in for an internal class of the Yandex Mobile Ads SDK, kept under its obfuscated name (not
 * served by any registry here): told when the launched in-app review flow completes, it reports
 * the in-app review to the callback, if there is one.
 */
public final class gq1 implements CompletionListener {
    /** When the review flow was launched. */
    public final long a;
    public final ReviewHelper.ResultCallback b;

    public gq1(long launchTimeMillis, ReviewHelper.ResultCallback callback) {
        this.a = launchTimeMillis;
        this.b = callback;
    }

    @Override
    public void a(PlayTask task) {
        if (b != null) {
            b.onResult(ReviewHelper.ReviewResult.IN_APP_REVIEW);
        }
    }
}
