/*
 * Handles an activity-start event for the relaunch flow. If the rate dialog may be shown, an
 * AppCompatActivity gets a PremiumOfferingAction queued through runAfterResume. Any other activity
 * goes straight to the relaunch screen and triggers the AppCompatActivity warning, which throws in
 * debug mode and is logged otherwise. The callbacks are then removed unless the started activity
 * is the billing proxy.
 */
package app.relaunch;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.ProxyBillingActivity;

import app.consent.AppUtils;
import com.telriro.premiumhelper.PremiumHelper;
import app.logging.LogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActivityStartHandler extends Lambda implements Function2 {
    public final RelaunchManager manager;

    public ActivityStartHandler(RelaunchManager relaunchManager) {
        super(2);
        this.manager = relaunchManager;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Activity activity = (Activity) o1;
        Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) o2;
        if (AppUtils.canShowRateDialog(activity)) {
            if (activity instanceof AppCompatActivity) {
                RelaunchManager relaunchManager = this.manager;
                // PremiumOfferingAction casts its activity to AppCompatActivity, so only this
                // branch may hand the activity over.
                relaunchManager.runAfterResume(activity, new PremiumOfferingAction(activity, relaunchManager));
            } else {
                // No purchase flow can start without an AppCompatActivity, so the relaunch screen
                // is shown directly with the flag set.
                this.manager.showRelaunchActivity(activity, true);
                String message = "Please use AppCompatActivity for " + activity.getClass().getName();
                if (PremiumHelper.Companion.getInstance().isDebugMode()) {
                    throw new IllegalStateException(message);
                }
                LogUtils.error(message);
            }
        }
        // The billing proxy activity is transient, so keep waiting for the next activity
        if (!(activity instanceof ProxyBillingActivity)) {
            this.manager.application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
        return Unit.INSTANCE;
    }
}
