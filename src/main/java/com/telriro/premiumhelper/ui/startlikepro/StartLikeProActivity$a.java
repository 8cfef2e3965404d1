package com.telriro.premiumhelper.ui.startlikepro;

import com.telriro.premiumhelper.PremiumHelper;

import app.rate.PurchaseFlowHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import premium.Offer;

/**
 * The onboarding offer's purchase (the coroutine StartLikeProActivity's buy button launches): a
 * purchase goes on into the app; without one the offer stays.
 */
public final class StartLikeProActivity$a extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumHelper premiumHelper;
    public final StartLikeProActivity activity;
    public final Offer offer;

    public StartLikeProActivity$a(PremiumHelper premiumHelper, StartLikeProActivity activity, Offer offer,
                                  Continuation<? super StartLikeProActivity$a> completion) {
        super(2, (Continuation) completion);
        this.premiumHelper = premiumHelper;
        this.activity = activity;
        this.offer = offer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        premiumHelper.billing.purchase(activity, offer, result -> {
            boolean purchased = result == PurchaseFlowHelper.PurchaseResult.PURCHASED;
            premiumHelper.analytics.onPurchaseResult("onboarding", offer.sku, purchased);
            if (purchased) {
                activity.n();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new StartLikeProActivity$a(premiumHelper, activity, offer, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StartLikeProActivity$a) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
