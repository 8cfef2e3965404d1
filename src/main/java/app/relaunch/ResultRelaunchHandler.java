/*
 * Purchase-result callback built by PremiumOfferingAction. It sets manager.purchased to whether
 * the result was anything but NONE, then shows the relaunch screen on the stored activity with the
 * flag set to true whatever the result.
 */
package app.relaunch;

import android.app.Activity;

import app.rate.PurchaseFlowHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultRelaunchHandler extends Lambda implements Function1 {
    public final RelaunchManager manager;
    public final Activity activity;

    public ResultRelaunchHandler(RelaunchManager relaunchManager, Activity activity) {
        super(1);
        this.manager = relaunchManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        PurchaseFlowHelper.PurchaseResult purchaseResult = (PurchaseFlowHelper.PurchaseResult) o;
        this.manager.purchased = purchaseResult != PurchaseFlowHelper.PurchaseResult.NONE;
        this.manager.showRelaunchActivity(this.activity, true);
        return Unit.INSTANCE;
    }
}
