/*
 * The onboarding offer screen and the coroutine behind its buy button. onCreate reads the offer
 * from billing, shows its price or a fallback, and wires the buy button to DialogClickHandler with
 * the helper and the limited-use button to continueToApp. PurchaseJob is a suspend lambda written
 * as a SuspendLambda subclass. create copies its helper, activity and offer onto a new
 * continuation, invoke creates and runs it, and invokeSuspend starts billing.purchase. The
 * purchase callback logs the result under the source "onboarding".
 */
package com.telriro.premiumhelper.ui.startlikepro;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;
import com.telriro.premiumhelper.PremiumHelper;

import app.rate.PurchaseFlowHelper;
import app.ui.DialogClickHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import premium.Offer;

/**
 * The onboarding offer ("start like a pro"): premium with its price and a buy button, or go on to
 * the app with ads. continueToApp() goes on to the app's intro screen.
 */
public class StartLikeProActivity extends AppCompatActivity {
    /** The offered product. */
    public Offer offer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ph_activity_start_like_pro);
        PremiumHelper premiumHelper = PremiumHelper.getInstance();
        offer = premiumHelper.billing.getOffer();
        TextView price = findViewById(R.id.start_like_pro_price);
        // With no known price, the fallback string is shown instead of formatting null.
        price.setText(offer.price != null ? getString(R.string.ph_offer_price, offer.price) : getString(R.string.ph_offer_price_unknown));
        findViewById(R.id.start_like_pro_premium_purchase_button).setOnClickListener(new DialogClickHandler(this, premiumHelper, 1));
        findViewById(R.id.start_like_pro_try_limited_button).setOnClickListener(v -> continueToApp());
    }

    /** Leaves the offer for the app's intro screen (the main screen when none is set). */
    public void continueToApp() {
        // Same choice as the splash: the intro screen, else the main screen.
        Class<?> next = PremiumHelper.getInstance().configuration.appConfig.getIntroActivityClass();
        if (next == null) {
            next = PremiumHelper.getInstance().configuration.appConfig.getMainActivityClass();
        }
        if (next != null) {
            startActivity(new Intent(this, next));
        }
        // Finishes even when no class is configured, so the offer never stays open after this
        // call.
        finish();
    }

    /**
     * The onboarding offer's purchase (the coroutine StartLikeProActivity's buy button launches): a
     * purchase goes on into the app; without one the offer stays.
     */
    public static final class PurchaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
        public final PremiumHelper premiumHelper;
        public final StartLikeProActivity activity;
        public final Offer offer;

        public PurchaseJob(PremiumHelper premiumHelper, StartLikeProActivity activity, Offer offer,
                           Continuation<? super PurchaseJob> completion) {
            // Arity 2: a scope and a continuation, matching invoke's two parameters.
            super(2, (Continuation) completion);
            this.premiumHelper = premiumHelper;
            this.activity = activity;
            this.offer = offer;
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            // Rethrows a failure the coroutine was resumed with, before any work starts.
            ResultKt.throwOnFailure($result);
            // invokeSuspend returns right after starting the purchase; the outcome arrives later
            // in this callback, not as the coroutine's result.
            premiumHelper.billing.purchase(activity, offer, result -> {
                boolean purchased = result == PurchaseFlowHelper.PurchaseResult.PURCHASED;
                premiumHelper.analytics.onPurchaseResult("onboarding", offer.sku, purchased);
                if (purchased) {
                    activity.continueToApp();
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Each run gets a fresh PurchaseJob with the same helper, activity and offer, so one
            // instance is never run twice.
            return (Continuation<Unit>) (Continuation) new PurchaseJob(premiumHelper, activity, offer, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            // Starts the body with Unit as the initial result, which throwOnFailure lets through.
            return ((PurchaseJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
