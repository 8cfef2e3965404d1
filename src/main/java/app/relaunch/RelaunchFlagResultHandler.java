/*
 * Purchase-result callback that records in manager.purchased whether the result was anything other
 * than NONE. It then shows the relaunch screen on the stored activity, using the flag chosen when
 * the handler was built.
 */
package app.relaunch;

import android.app.Activity;

import app.rate.PurchaseFlowHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RelaunchFlagResultHandler extends Lambda implements Function1 {
    public final RelaunchManager manager;
    public final Activity activity;
    /**
     * Passed as the second argument to showRelaunchActivity once the result is in.
     */
    public final boolean showAd;

    public RelaunchFlagResultHandler(RelaunchManager relaunchManager, Activity activity, boolean z) {
        super(1);
        this.manager = relaunchManager;
        this.activity = activity;
        this.showAd = z;
    }

    @Override
    public final Object invoke(Object o) {
        PurchaseFlowHelper.PurchaseResult purchaseResult = (PurchaseFlowHelper.PurchaseResult) o;
        this.manager.purchased = purchaseResult != PurchaseFlowHelper.PurchaseResult.NONE;
        this.manager.showRelaunchActivity(this.activity, this.showAd);
        return Unit.INSTANCE;
    }
}
