/*
 * Another target-and-kind click listener: onClick casts the stored target to the type its kind
 * expects and runs one action. Kind 0 forwards the sheet's format click, kind 1 starts image
 * picking for resizing, kind 2 runs a holder's action, and every other kind starts a purchase from
 * the relaunch screen.
 */
package app.handlers;

import android.view.View;

import analytics.EventType;
import logging.Logger;

import app.relaunch.PurchaseJob;

import app.ui.ToolType;

import com.ca.imagecompressor.activity.MainActivity;
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import java.util.Objects;

import premium.Offer;
import premium.PremiumTracker;

import tracking.EventTracker;

import widgets.ActionButtonHolder;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Set once at construction; picks the branch in onClick.
     */
    public final int kind;
    /**
     * Object the action runs on; its type must match kind.
     */
    public final Object target;

    public MainClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 is the sheet's format view.
            case 0:
                ((EditOptionsSheet) this.target).listener.onFormat();
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Logger logger = Logger.getInstance();
                EventTracker.getInstance().logEvent(mainActivity.currentScreen.getID(), EventType.BTN, "ResizeImage");
                Objects.requireNonNull(logger);
                // The mode is set first, so it is already Resize when pickMultipleImages runs.
                mainActivity.mode = ToolType.Resize;
                mainActivity.pickMultipleImages();
                return;
            case 2:
                ActionButtonHolder holder = (ActionButtonHolder) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                // Runs the action stored on the holder.
                holder.action.invoke();
                return;
            // Reached for any kind other than 0, 1 or 2.
            default:
                RelaunchPremiumActivity relaunchActivity = (RelaunchPremiumActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(relaunchActivity, "this$0");
                Offer offer = relaunchActivity.offer;
                // With no offer loaded, the click does nothing.
                if (offer != null) {
                    com.telriro.premiumhelper.PremiumHelper premiumHelper = relaunchActivity.premiumHelper;
                    // A null premiumHelper or source ends in an UninitializedPropertyAccessException
                    // that names the field.
                    if (premiumHelper == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("premiumHelper");
                        throw null;
                    }
                    PremiumTracker tracker = premiumHelper.analytics;
                    String source = relaunchActivity.source;
                    if (source == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("source");
                        throw null;
                    }
                    // Reports the click with the screen's source and the offer's sku before the
                    // purchase job starts.
                    tracker.onPurchaseClicked(source, offer.sku);
                    // Runs PurchaseJob in the activity's lifecycle scope, which cancels it when
                    // the activity is destroyed; DEFAULT start schedules it at once.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(relaunchActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PurchaseJob(relaunchActivity, null));
                    return;
                }
                return;
        }
    }
}
