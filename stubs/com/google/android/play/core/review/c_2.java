package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import playtasks.PlayTask;

/**
 * Stand-in for Play Core's review manager implementation class, under the obfuscated name the
 * review-result handler casts to; a() is its launchReviewFlow.
 */
public class c_2 extends ReviewManager {
    c_2(Context context) {
        super(context);
    }

    public PlayTask<Void> a(Activity activity, ReviewInfo reviewInfo) {
        return launchReviewFlow(activity, reviewInfo);
    }
}
