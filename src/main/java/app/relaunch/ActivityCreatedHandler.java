/*
 * Handles an activity-created lifecycle event for the relaunch flow, receiving the activity and
 * the callbacks object that delivered the event. When AppUtils.canShowRateDialog allows it and the
 * activity is an AppCompatActivity, the relaunch starts through RelaunchManager.startRelaunch. In
 * every other case it falls back to tryRelaunch. Unless an exception is thrown, it then
 * unregisters the callbacks, so a registration reacts to one created activity.
 */
package app.relaunch;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxDebuggerActivity;

import app.consent.AppUtils;
import com.telriro.premiumhelper.PremiumHelper;
import app.logging.LogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreatedHandler extends Lambda implements Function2 {
    public final RelaunchManager manager;

    public ActivityCreatedHandler(RelaunchManager relaunchManager) {
        super(2);
        this.manager = relaunchManager;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) o1;
        if (AppUtils.canShowRateDialog(activity)) {
            if (activity instanceof AppCompatActivity) {
                RelaunchManager.startRelaunch(this.manager, (AppCompatActivity) activity);
            } else {
                RelaunchManager.tryRelaunch$default(this.manager, activity, false, 2);
                // MaxDebuggerActivity is exempt from the AppCompatActivity warning. Any other
                // plain activity throws in debug mode and is only logged otherwise.
                if (!(activity instanceof MaxDebuggerActivity)) {
                    String message = "Please use AppCompatActivity for " + activity.getClass().getName();
                    if (PremiumHelper.Companion.getInstance().isDebugMode()) {
                        throw new IllegalStateException(message);
                    }
                    LogUtils.error(message);
                }
            }
        } else {
            RelaunchManager.tryRelaunch$default(this.manager, activity, false, 2);
        }
        // The relaunch work above has already been started, so removing the callbacks here stops
        // later activities from triggering it again.
        this.manager.application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        return Unit.INSTANCE;
    }
}
