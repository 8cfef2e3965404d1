/*
 * Holds the activity and the premium helper that the rate dialog's close handling needs.
 */
package app.premium;

import android.app.Activity;

import com.telriro.premiumhelper.PremiumHelper;

/**
 * Told when the rate dialog shown on leaving a screen closes: without a rating the leaving goes
 * on as the ad manager decides (exit ad, then finish); after a rating the screen stays for the
 * review.
 */
public class RateDialogCallback {
    public final Activity activity;
    public final PremiumHelper premiumHelper;

    public RateDialogCallback(Activity activity, PremiumHelper premiumHelper) {
        this.activity = activity;
        this.premiumHelper = premiumHelper;
    }

    public void onRateFlowComplete(boolean rated) {
        // The order of the checks matters: handleBackPress runs only when no rating was given and
        // the activity is not already finishing, and finish follows only if it returns true.
        if (!rated && !activity.isFinishing() && premiumHelper.adManager.handleBackPress(activity)) {
            activity.finish();
        }
    }
}
