/*
 * Decides between the purchase flow and the relaunch screen when a lifecycle event arrives. An
 * AppCompatActivity that passes canShowRateDialog starts the "relaunch" purchase unless its intent
 * opts out, and RelaunchFlagResultHandler then shows the relaunch screen with the stored flag.
 * Other activities fall back to tryRelaunch. The callbacks are unregistered on every path, so each
 * registration handles one activity.
 */
package app.relaunch;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import app.consent.AppUtils;
import com.telriro.premiumhelper.PremiumHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RelaunchActivityHandler extends Lambda implements Function2 {

    /**
     * Forwarded unchanged to showRelaunchActivity, either directly or once the purchase result
     * arrives.
     */
    public final boolean showRelaunch;
    public final RelaunchManager manager;

    public RelaunchActivityHandler(RelaunchManager manager, boolean showRelaunch) {
        super(2);
        this.manager = manager;
        this.showRelaunch = showRelaunch;
    }

    @Override
    public final Object invoke(Object activity, Object activityLifecycleCallbacks) {
        Activity activity2 = (Activity) activity;
        Application.ActivityLifecycleCallbacks activityLifecycleCallbacks2 = (Application.ActivityLifecycleCallbacks) activityLifecycleCallbacks;
        if (activity2 instanceof AppCompatActivity && AppUtils.canShowRateDialog(activity2)) {
            // The launching intent may opt out of the offer with show_relaunch=false
            if (((AppCompatActivity) activity2).getIntent() == null || ((AppCompatActivity) activity2).getIntent().getBooleanExtra("show_relaunch", true)) {
                PremiumHelper.Companion.getInstance().purchaseFlow.launchPurchase((AppCompatActivity) activity2, "relaunch", new RelaunchFlagResultHandler(this.manager, activity2, this.showRelaunch));
            } else {
                this.manager.showRelaunchActivity(activity2, this.showRelaunch);
            }
        } else {
            RelaunchManager.tryRelaunch$default(this.manager, activity2, false, 2);
        }
        this.manager.application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks2);
        return Unit.INSTANCE;
    }
}
