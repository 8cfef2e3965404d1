/*
 * Implements a coroutine body as a SuspendLambda. create makes a fresh job for a new continuation,
 * invoke creates one and runs it, and invokeSuspend does all the work in one step without
 * suspending. It logs the purchase start with the activity's source and offer SKU, then gives
 * billing a callback that forwards the result to the activity.
 */
package app.relaunch;

import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The offer screen's buy button: starts the purchase of its offer; the screen gets the result. */
public final class PurchaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RelaunchPremiumActivity activity;

    public PurchaseJob(RelaunchPremiumActivity activity, Continuation<? super PurchaseJob> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows when the coroutine was resumed with a failure, so a failed resume never starts
        // a purchase.
        ResultKt.throwOnFailure($result);
        activity.premiumHelper.analytics.onPurchaseStarted(activity.source, activity.offer.sku);
        activity.premiumHelper.billing.purchase(activity, activity.offer, result -> {
            activity.onPurchaseResult(result);
            return Unit.INSTANCE;
        });
        // Returns once the purchase is started; the result arrives later through the callback.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PurchaseJob(activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PurchaseJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
