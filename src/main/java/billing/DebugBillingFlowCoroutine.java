/*
 * A suspending block with no suspension point: when run, it checks that it was not resumed with a
 * failure, starts the Play purchase flow through Billing.launchFlow and completes. create copies
 * the captured billing and offer onto a new completion; invoke builds that copy and runs it at
 * once.
 */
package billing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import premium.Offer;

/** Confirmed in the debug billing dialog: goes on with the Play purchase flow for the offer. */
public final class DebugBillingFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Billing billing;
    public final Offer offer;

    public DebugBillingFlowCoroutine(Billing billing, Offer offer, Continuation<? super DebugBillingFlowCoroutine> completion) {
        super(2, (Continuation) completion);
        this.billing = billing;
        this.offer = offer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // launchFlow only posts to the main thread, so this returns before the flow starts.
        billing.launchFlow(offer);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DebugBillingFlowCoroutine(billing, offer, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DebugBillingFlowCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
