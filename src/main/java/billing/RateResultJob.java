/*
 * Coroutine body run after a top rating. It asks ReviewHelper to launch the in-app review and
 * returns at once. The review's outcome arrives later in the callback, which opens the app's store
 * page only for a NONE result when openStoreIfNoReview is set. create and invoke copy the flag and
 * the activity onto a new completion and run it.
 */
package billing;


import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import review.ReviewHelper;

/**
 * After a five-star rating: starts Play's in-app review. When the user asked to rate from
 * settings (openStoreIfNoReview) and no review could run, the app's Play page opens instead.
 */
public final class RateResultJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean openStoreIfNoReview;
    public final FragmentActivity activity;

    public RateResultJob(boolean openStoreIfNoReview, FragmentActivity activity, Continuation<? super RateResultJob> completion) {
        super(2, (Continuation) completion);
        this.openStoreIfNoReview = openStoreIfNoReview;
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Nothing here waits for the review; the coroutine completes as soon as the launch is
        // requested.
        ReviewHelper.launchReview(activity, result -> {
            // The rating itself is recorded by the caller.
            if (result == ReviewHelper.ReviewResult.NONE && openStoreIfNoReview) {
                // The store page address is built from the running package's name, so it matches
                // whichever build is installed.
                LifecycleRegistrar.openLink(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            }
        });
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RateResultJob(openStoreIfNoReview, activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RateResultJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
