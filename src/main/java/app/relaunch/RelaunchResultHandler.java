/*
 * Purchase-result callback that records in manager.purchased whether the result differed from
 * NONE, then continues with tryRelaunch on the stored activity. Unlike PremiumResultHandler, it
 * leaves the rate helper untouched.
 */
package app.relaunch;

import androidx.appcompat.app.AppCompatActivity;

import app.rate.PurchaseFlowHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RelaunchResultHandler extends Lambda implements Function1 {
    public final RelaunchManager manager;
    public final AppCompatActivity activity;

    public RelaunchResultHandler(RelaunchManager relaunchManager, AppCompatActivity appCompatActivity) {
        super(1);
        this.manager = relaunchManager;
        this.activity = appCompatActivity;
    }

    @Override
    public final Object invoke(Object o) {
        PurchaseFlowHelper.PurchaseResult purchaseResult = (PurchaseFlowHelper.PurchaseResult) o;
        this.manager.purchased = purchaseResult != PurchaseFlowHelper.PurchaseResult.NONE;
        RelaunchManager.tryRelaunch$default(this.manager, this.activity, false, 2);
        return Unit.INSTANCE;
    }
}
