package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import playtasks.PlayTask;

/**
 * Stand-in for Play Core's in-app review manager (com.google.android.play:review is not served by
 * any registry here). As Play does when no review card may be shown, a request succeeds and the
 * launched flow completes at once without any UI. It counts the flows launched.
 */
public class ReviewManager {
    private static int launchedFlows;

    ReviewManager(Context context) {
    }

    /** How many review flows were launched in this process. */
    public static synchronized int getLaunchedFlows() {
        return launchedFlows;
    }

    public PlayTask<ReviewInfo> requestReviewFlow() {
        return PlayTask.forResult(new ReviewInfo());
    }

    public PlayTask<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        synchronized (ReviewManager.class) {
            launchedFlows++;
        }
        return PlayTask.forResult(null);
    }
}
