/*
 * Runs one of several deferred UI actions on a stored target, chosen by an integer action code
 * fixed at construction. The target's runtime type must match the code, or the cast in run()
 * throws ClassCastException. Code 0 dismisses the cropping screen's progress dialog, and code 1
 * flushes a pending dispatcher value. Codes 2 and 3 hand the target to static methods of ad
 * classes, and any other code fades a ViewGroup in.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import kotlin.jvm.internal.Intrinsics;
import com.ca.imagecompressor.activity.ImageCroppingActivity;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import app.minenor.MineNor;

import pending.PendingDispatcher;

import kotlin.reflect.KProperty;

public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int action;

    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Case 0 has no body, so it falls out of the switch to the dismiss call below; every other
        // case returns before reaching it.
        switch (this.action) {
            // Any code other than 0 to 3 lands here. The view starts fully transparent but
            // visible, then animates to opaque over 250 ms.
            default: {
                ViewGroup viewGroup = (ViewGroup)this.target;
                // Reading the field makes sure MineNor is initialized.
                KProperty<Object>[] kPropertyArray = MineNor.propertyRefs;
                viewGroup.setAlpha(0.0f);
                viewGroup.setVisibility(View.VISIBLE);
                ViewPropertyAnimator viewPropertyAnimator = viewGroup.animate();
                viewPropertyAnimator.alpha(1.0f);
                viewPropertyAnimator.setDuration(250L);
                // The view's animator is shared between animations, so clearing the listener drops
                // any listener left from an earlier one.
                viewPropertyAnimator.setListener(null);
                viewPropertyAnimator.start();
                return;
            }
            case 3: {
                InterstitialAd.b((InterstitialAd)this.target);
                return;
            }
            case 2: {
                com.yandex.mobile.ads.banner.d.d((com.yandex.mobile.ads.banner.d)this.target);
                return;
            }
            case 1: {
                PendingDispatcher dispatcher = (PendingDispatcher)this.target;
                Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                // Only a value marked pending is re-dispatched, with the last stored value and
                // true. The flag is cleared afterwards either way, so a second run does nothing
                // until something sets it again.
                if (dispatcher.pending) {
                    dispatcher.dispatch(dispatcher.lastValue, true);
                }
                dispatcher.pending = false;
                return;
            }
            case 0: 
        }
        ((ImageCroppingActivity)this.target).progressDialog.dismiss();
    }
}
