/*
 * Lifecycle callbacks that detect a fresh app start and, on the next resume, register a
 * RelaunchOnResumeAction for the resumed activity with LifecycleRegistrar. onActivityCreated sets
 * firstLaunch and onActivityResumed reads it, so the created event must arrive before the resume
 * for the relaunch to be scheduled. Either way, the registration held in callbackRef is removed on
 * that resume.
 */
package app.relaunch;

import android.app.Activity;
import android.os.Bundle;

import billing.CallbackRegistration;
import billing.LifecycleCallbacksBase;
import billing.LifecycleRegistrar;

import kotlin.jvm.internal.Ref;

public final class RelaunchLifecycleCallbacks extends LifecycleCallbacksBase {
    public boolean firstLaunch;
    /**
     * This is a mutable holder, so the registration can be stored after this object is built and
     * still be reached when the resume arrives.
     */
    public final Ref.ObjectRef<CallbackRegistration> callbackRef;
    public final RelaunchManager manager;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // A missing saved state means a fresh start rather than a restore
        if (bundle == null) {
            this.firstLaunch = true;
        }
    }

    public RelaunchLifecycleCallbacks(RelaunchManager manager, Ref.ObjectRef<CallbackRegistration> callbackRef) {
        this.manager = manager;
        this.callbackRef = callbackRef;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (firstLaunch) {
            LifecycleRegistrar.INSTANCE.register(activity, new RelaunchOnResumeAction(this.manager));
        }
        this.manager.application.unregisterActivityLifecycleCallbacks(callbackRef.element);
    }
}
