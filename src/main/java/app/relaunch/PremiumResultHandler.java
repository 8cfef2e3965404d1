/*
 * Receives the result of a relaunch purchase flow and resets the rate helper. It records in
 * manager.purchased whether any result other than NONE came back, then continues with tryRelaunch
 * on the same activity.
 */
package app.relaunch;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.premiumhelper.PremiumHelper;
import app.rate.PurchaseFlowHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PremiumResultHandler extends Lambda implements Function1 {
    public final RelaunchManager manager;
    public final AppCompatActivity activity;

    public PremiumResultHandler(RelaunchManager relaunchManager, AppCompatActivity appCompatActivity) {
        super(1);
        this.manager = relaunchManager;
        this.activity = appCompatActivity;
    }

    @Override
    public final Object invoke(Object o) {
        PurchaseFlowHelper.PurchaseResult purchaseResult = (PurchaseFlowHelper.PurchaseResult) o;
        PremiumHelper.Companion.getInstance().rateHelper.get().reset();
        // Any result other than NONE counts as purchased, so only NONE leaves the flag false.
        this.manager.purchased = purchaseResult != PurchaseFlowHelper.PurchaseResult.NONE;
        RelaunchManager.tryRelaunch$default(this.manager, this.activity, false, 2);
        return Unit.INSTANCE;
    }
}
