/*
 * Gives a synchronous billing check a callback shape. The owned-purchase state is read once,
 * logged, and handed to onResult. No purchase UI is started, and the result is NONE or PURCHASED.
 */
package app.rate;

import androidx.appcompat.app.AppCompatActivity;

import billing.Billing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The purchase check the relaunch flow runs before it offers premium: asks billing for the owned
 * purchases and reports whether one is active.
 */
public final class PurchaseFlowHelper {

    /** What the purchase step ended with: NONE when nothing was bought. */
    public enum PurchaseResult {
        NONE, PURCHASED
    }

    private final Billing billing;

    public PurchaseFlowHelper(Billing billing) {
        this.billing = billing;
    }

    public void launchPurchase(AppCompatActivity activity, String source, Function1<PurchaseResult, Unit> onResult) {
        // The activity that runs the relaunch and the source name are kept for the log only.
        boolean active = billing.hasActivePurchase();
        timber.log.Timber.tag("PremiumHelper").i("Purchase check (%s) on %s: %s", source, activity.getClass().getSimpleName(), active);
        // onResult runs on the caller's thread before launchPurchase returns.
        onResult.invoke(active ? PurchaseResult.PURCHASED : PurchaseResult.NONE);
    }
}
