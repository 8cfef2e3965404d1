/*
 * Deferred action that starts the purchase flow with the "relaunch" source on the stored activity.
 * It hands the outcome to ResultRelaunchHandler, which records whether a purchase happened and
 * shows the relaunch screen.
 */
package app.relaunch;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.premiumhelper.PremiumHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PremiumOfferingAction extends Lambda implements Function0 {
    public final Activity activity;
    public final RelaunchManager manager;

    public PremiumOfferingAction(Activity activity, RelaunchManager relaunchManager) {
        super(0);
        this.activity = activity;
        this.manager = relaunchManager;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException unless the activity given to the constructor is an
        // AppCompatActivity.
        PremiumHelper.Companion.getInstance().purchaseFlow.launchPurchase((AppCompatActivity) this.activity, "relaunch", new ResultRelaunchHandler(this.manager, this.activity));
        return Unit.INSTANCE;
    }
}
