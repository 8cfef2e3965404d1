/*
 * Click listener with two behaviours, chosen by type, and two untyped slots whose meaning depends
 * on that type. Type 0 closes a dialog and opens this app's details page in system settings, first
 * asking the premium helper to ignore the next app start. Any other type acts on the
 * start-like-pro screen's offer. It either continues into the app or logs a purchase start and
 * launches the purchase coroutine in the activity's lifecycle scope.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.ca.imagecompressor.activity.StartScreen;
import com.telriro.premiumhelper.ui.startlikepro.StartLikeProActivity;
import com.telriro.premiumhelper.ui.startlikepro.StartLikeProActivity.PurchaseJob;

import premium.Offer;
import com.telriro.premiumhelper.PremiumHelper;

public final class DialogClickHandler implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int type;

    public DialogClickHandler(Object object, Object object2, int n) {
        this.type = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        // Any nonzero type treats first as the StartLikeProActivity and second as the
        // PremiumHelper; a mismatch fails the cast.
        if (n != 0) {
            StartLikeProActivity startLikeProActivity = (StartLikeProActivity)this.first;
            PremiumHelper premiumHelper = (PremiumHelper)this.second;
            Intrinsics.checkNotNullParameter(startLikeProActivity, "this$0");
            Intrinsics.checkNotNullParameter(premiumHelper, "$premiumHelper");
            Offer offer = startLikeProActivity.offer;
            if (offer != null) {
                // With an active purchase and an empty sku, continueToApp() runs without a
                // purchase. Otherwise the start is logged and the purchase flow launched. A null
                // offer ignores the click.
                if (premiumHelper.preferences.hasActivePurchase() && offer.sku.length() == 0) {
                    startLikeProActivity.continueToApp();
                } else {
                    premiumHelper.analytics.onPurchaseStarted("onboarding", offer.sku);
                    // The coroutine runs in the activity's lifecycle scope, so it is cancelled
                    // when the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(startLikeProActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseJob(premiumHelper, startLikeProActivity, offer, null));
                }
            }
        } else {
            // For type 0, first must be the AlertDialog and second the StartScreen, which is also
            // used as the Context.
            AppCompatDialog alertDialog = (AlertDialog)this.first;
            Context context = (StartScreen)this.second;
            Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
            Intrinsics.checkNotNullParameter(context, "this$0");
            alertDialog.dismiss();
            // Uri.fromParts builds a package: URI holding this app's package name, which points
            // the settings action at this app's own page.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            // The ignore request is made before startActivity, so it is already in place when the
            // app hands control to settings.
            PremiumHelper.Companion.getInstance().ignoreNextAppStart();
            context.startActivity(intent);
        }
    }
}
