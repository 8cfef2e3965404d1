package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.k_2;
import androidx.appcompat.app.u_2;
import androidx.preference.m_2;

import com.bumptech.glide.manager.h_2;
import com.ca.imagecompressor.activity.StartScreen;
import com.telriro.premiumhelper.ui.startlikepro.StartLikeProActivity;
import com.telriro.premiumhelper.ui.startlikepro.StartLikeProActivity$a;

import premium.Offer;
import premium.PremiumHelper;

public final class DialogClickHandler implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int type;

    public DialogClickHandler(Object object, Object object2, int n) {
        this.type = n;
        this.first = object;
        this.second = object2;
    }

    /**
     * Type 0 is the start screen's settings dialog. Any other type is the purchase button on
     * StartLikeProActivity.
     */
    @Override
    public final void onClick(View view) {
        int n = this.type;
        if (n != 0) {
            StartLikeProActivity startLikeProActivity = (StartLikeProActivity)this.first;
            PremiumHelper premiumHelper = (PremiumHelper)this.second;
            int n2 = StartLikeProActivity.d_3;
            h_2.k(startLikeProActivity, "this$0");
            h_2.k(premiumHelper, "$premiumHelper");
            Offer offer = startLikeProActivity.c;
            if (offer != null) {
                // With an active purchase and an empty sku, n() runs without a purchase. Otherwise
                // the start is logged and the purchase flow launched. A null offer ignores the
                // click.
                if (premiumHelper.preferences.hasActivePurchase() && offer.sku.length() == 0) {
                    startLikeProActivity.n();
                } else {
                    premiumHelper.analytics.onPurchaseStarted("onboarding", offer.sku);
                    m_2.r(h_2.p(startLikeProActivity), null, new StartLikeProActivity$a(premiumHelper, startLikeProActivity, offer, null), 3);
                }
            }
        } else {
            u_2 alertDialog = (k_2)this.first;
            Context context = (StartScreen)this.second;
            n = StartScreen.DEFAULT_VALUE;
            h_2.k(alertDialog, "$alertDialog");
            h_2.k(context, "this$0");
            alertDialog.dismiss();
            // Opens this package's app details page in system settings after the dialog is
            // dismissed.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            // Called before leaving for settings, ahead of the app's next start.
            PremiumHelper.Companion.getInstance().ignoreNextAppStart();
            context.startActivity(intent);
        }
    }
}
