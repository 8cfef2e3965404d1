/*
 * Decides whether rating UI may appear from a per-process flag (rateUiShown) and the persisted
 * rated preference. The back-press path and the relaunch path both end in RateBarDialog. The
 * dialog reports its host back through onRateDialogShown; the host is held weakly so a closed
 * screen can be collected, and launchRateFlow() with no argument depends on it.
 */
package app.rate;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

import app.config.ConfigKeys;
import app.config.Configuration;
import app.premium.RateDialogCallback;
import premium.Analytics;
import premium.Preferences;
import premium.PremiumTracker;
import review.ReviewHelper;

/**
 * When and how the app asks for a rating. Mode (config RATE_MODE) says who is asked: VALIDATE_INTENT
 * only users who said they like the app, ALL everyone, NONE nobody.
 */
public final class RateHelper {

    public enum Mode {
        VALIDATE_INTENT, ALL, NONE
    }

    public final Configuration configuration;
    public final Preferences preferences;
    private final PremiumTracker analytics;
    /** A rate UI was shown in this app start. */
    private boolean rateUiShown;
    /** The activity the last rate dialog was shown over; the rate flow runs on it. */
    private WeakReference<FragmentActivity> dialogActivity = new WeakReference<>(null);

    public RateHelper(Configuration configuration, Preferences preferences, PremiumTracker analytics) {
        this.configuration = configuration;
        this.preferences = preferences;
        this.analytics = analytics;
    }

    /** Shows the rate dialog (reactions 1-5) over activity; callback is told when it closes. */
    public void showRateDialog(AppCompatActivity activity, RateDialogCallback callback) {
        // The source back_press is not preferences, so the dialog's rate_source flag is false.
        show(activity.getSupportFragmentManager(), -1, "back_press", callback);
    }

    /** Shows the rate dialog (reactions 1-5); theme -1 keeps the default; callback may be null. */
    public void show(FragmentManager fragmentManager, int theme, String source, RateDialogCallback callback) {
        // The flag is set before the dialog shows, so isRelaunchRateDue stays false for the rest
        // of this start even if the dialog is closed at once.
        rateUiShown = true;
        RateBarDialog.Companion.show(fragmentManager, theme, source,
                configuration.get(ConfigKeys.SUPPORT_EMAIL), configuration.get(ConfigKeys.SUPPORT_EMAIL_VIP), callback);
    }

    /** Told by the rate dialog which activity it is shown over. */
    public void onRateDialogShown(FragmentActivity activity) {
        // Replaces any earlier reference; the newest dialog wins.
        dialogActivity = new WeakReference<>(activity);
    }

    /** Starts the rate flow on the activity of the last rate dialog. */
    public void launchRateFlow() {
        FragmentActivity activity = dialogActivity.get();
        // Nothing happens if the activity was collected or no dialog has reported one yet.
        if (activity != null) {
            launchRateFlow(activity);
        }
    }

    /** Starts Play's in-app review on activity; a completed review counts as rated. */
    public void launchRateFlow(Activity activity) {
        ReviewHelper.launchReview(activity, result -> {
            if (result != ReviewHelper.ReviewResult.NONE) {
                onRated();
            }
        });
    }

    public void onRated() {
        // Stored persistently, so isRated stays true in later starts.
        preferences.put(Preferences.KEY_RATED, true);
        analytics.onRated(Analytics.RateSource.DIALOG);
    }

    public boolean isRated() {
        return preferences.getBoolean(Preferences.KEY_RATED, false);
    }

    /** This helper, for callers that hold it as a provider. */
    public RateHelper get() {
        return this;
    }

    /** Lets the rate UI be shown again in this app start. */
    public void reset() {
        rateUiShown = false;
    }

    /**
     * Whether the relaunch should ask for a rating: not yet rated, not asked in this start, and
     * the mode asks this user (VALIDATE_INTENT: not answered yet, or answered positively).
     */
    public boolean isRelaunchRateDue() {
        // Being rated outranks the mode: a rated user is never asked, whatever RATE_MODE says.
        if (rateUiShown || isRated()) {
            return false;
        }
        switch (configuration.get(ConfigKeys.RATE_MODE)) {
            case ALL:
                return true;
            case VALIDATE_INTENT:
                // An unanswered user reads as the empty default and counts as due; only a stored
                // negative blocks. For example, "" gives true, "positive" gives true and
                // "negative" gives false.
                return !"negative".equals(preferences.getString(Preferences.KEY_RATE_INTENT, ""));
            // NONE lands here.
            default:
                return false;
        }
    }

    /**
     * The relaunch's rating step: users whose liking is not known yet are asked first
     * (RateDialogFragment); the others get the rate dialog.
     */
    public void showRelaunchRate(AppCompatActivity activity) {
        // Marked as shown before either dialog, so each start asks at most once whichever branch
        // runs.
        rateUiShown = true;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Only VALIDATE_INTENT with no stored answer gets the intent question; a user who answered
        // positively, or any user in ALL mode, goes straight to the rate dialog.
        if (configuration.get(ConfigKeys.RATE_MODE) == Mode.VALIDATE_INTENT
                && preferences.getString(Preferences.KEY_RATE_INTENT, "").isEmpty()) {
            RateDialogFragment.Companion.show(fragmentManager);
        } else {
            // No callback is passed, so nothing waits for this dialog to close.
            show(fragmentManager, -1, "relaunch", null);
        }
    }
}
