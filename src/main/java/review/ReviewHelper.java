/*
 * Starts a Play review request and hands its completion, together with the manager, activity and
 * callback, to n0_2; nothing here waits for the result.
 */
package review;

import android.app.Activity;

import com.applovin.exoplayer2.a.n0_2;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import playtasks.PlayTask;

/** Runs Play's in-app review flow and tells how it ended. */
public final class ReviewHelper {

    /**
     * The two outcomes a ResultCallback can receive.
     */
    public enum ReviewResult {
        NONE, IN_APP_REVIEW
    }

    public interface ResultCallback {
        void onResult(ReviewResult result);
    }

    private ReviewHelper() {
    }

    /** Requests a review flow and launches it on activity; callback (may be null) gets the result. */
    public static void launchReview(Activity activity, ResultCallback callback) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        // The request is asynchronous, so launchReview returns before it completes.
        PlayTask<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new n0_2(manager, activity, callback));
    }
}
