/*
 * Runs the relaunch once per process start. start counts the app start and registers lifecycle
 * callbacks, startRelaunch picks the host activity, and tryRelaunch chooses between the offer, the
 * rate dialog and the interstitial. The purchased and adShown flags stop later steps once a
 * purchase or the ad has happened. When the offer opens with showAd, offerHost and adAfterOffer
 * keep that request until onRelaunchOfferClosed runs.
 */
package app.relaunch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import java.lang.ref.WeakReference;

import app.consent.AppUtils;
import billing.CallbackRegistration;
import billing.LifecycleCallbacksBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * The relaunch flow, run once per app start on the first activity of a fresh start: the first
 * start of the app shows the premium offer; later starts show the rate dialog when it is due,
 * otherwise the relaunch interstitial. Premium users get nothing.
 */
public final class RelaunchManager {
    /** Named like a Kotlin companion so that Java and Kotlin callers both write RelaunchManager.Companion. */
    public static final OfferStarter Companion = new OfferStarter();

    public final Application application;
    public final PremiumHelper premiumHelper;
    /** Set from the purchase results of this start's flow. */
    public boolean purchased;
    /** Set once the relaunch interstitial was shown and dismissed. */
    public boolean adShown;
    /** Whether this process start is the app's first start ever. */
    public boolean firstAppStart;

    /**
     * Weak, so a closed host can be collected while the offer is open; onRelaunchOfferClosed then
     * shows no ad.
     */
    private WeakReference<Activity> offerHost = new WeakReference<>(null);
    /**
     * Set for each offer by showRelaunchActivity and cleared after every close, so one request
     * leads to at most one ad.
     */
    private boolean adAfterOffer;

    public RelaunchManager(Application application, PremiumHelper premiumHelper) {
        this.application = application;
        this.premiumHelper = premiumHelper;
    }

    /** Called once when the app process starts: counts the start and waits for its first activity. */
    public void start() {
        // firstAppStart is true only when the incremented counter reads 1.
        firstAppStart = premiumHelper.preferences.incrementAppStartCounter() == 1;
        // callbackRef is filled right after construction, so the callbacks can reach their own
        // registration.
        Ref.ObjectRef<CallbackRegistration> callbackRef = new Ref.ObjectRef<>();
        RelaunchLifecycleCallbacks callbacks = new RelaunchLifecycleCallbacks(this, callbackRef);
        callbackRef.element = callbacks;
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    /** Entry of the flow for the first resumed activity of a fresh start. */
    public static void startRelaunch(RelaunchManager manager, AppCompatActivity activity) {
        // With short-circuit order, consumeIgnoreNextAppStart runs on every entry, before the
        // purchase check.
        if (manager.premiumHelper.consumeIgnoreNextAppStart() || manager.premiumHelper.hasActivePurchase()) {
            return;
        }
        if (!AppUtils.canShowRateDialog(activity)) {
            // This activity (a splash, an ad) cannot host the flow: the next one will.
            if (manager.firstAppStart) {
                manager.onNextActivity(false, new ActivityStartHandler(manager));
            } else {
                manager.onNextActivity(true, new ActivityCreatedHandler(manager));
            }
            return;
        }
        // The first-start path waits for onResume before opening the offer; later starts go
        // straight to tryRelaunch and may get the rate dialog.
        if (manager.firstAppStart) {
            manager.runAfterResume(activity, new RelaunchActivityAction(manager, activity));
        } else {
            manager.tryRelaunch(activity, false);
        }
    }

    /** Checks the purchases, then goes on with the relaunch (PremiumResultHandler). */
    public static void showPremiumOffering(RelaunchManager manager, AppCompatActivity activity) {
        manager.premiumHelper.purchaseFlow.launchPurchase(activity, "relaunch", new PremiumResultHandler(manager, activity));
    }

    /**
     * Fills in skipRate when the caller leaves it out: if mask has 2 set, skipRate becomes false.
     * For example, mask 2 gives false and mask 0 keeps the passed value.
     */
    public static void tryRelaunch$default(RelaunchManager manager, Activity activity, boolean skipRate, int mask) {
        if ((mask & 2) != 0) {
            skipRate = false;
        }
        manager.tryRelaunch(activity, skipRate);
    }

    /**
     * The relaunch step: nothing for a purchase; the offer on the first start; else the rate
     * dialog when it is due (unless skipRate), otherwise the interstitial.
     */
    public void tryRelaunch(Activity activity, boolean skipRate) {
        // Both a purchase made during this start and one reported by billing stop the flow.
        if (purchased || premiumHelper.hasActivePurchase()) {
            return;
        }
        // On the first start the offer opens without the follow-up ad.
        if (firstAppStart) {
            showRelaunchActivity(activity, false);
            return;
        }
        // The rate dialog needs an AppCompatActivity for its fragment manager; any other activity
        // falls through to the interstitial.
        if (!skipRate && activity instanceof AppCompatActivity && premiumHelper.rateHelper.isRelaunchRateDue()) {
            premiumHelper.rateHelper.showRelaunchRate((AppCompatActivity) activity);
            return;
        }
        showInterstitial(activity);
    }

    /**
     * Shows the relaunch offer (RelaunchPremiumActivity) over activity unless a purchase was made;
     * with showAd the interstitial follows when the offer is closed without a purchase.
     */
    public void showRelaunchActivity(Activity activity, boolean showAd) {
        if (purchased || premiumHelper.hasActivePurchase()) {
            return;
        }
        // The host and the ad request are recorded before the offer starts, so
        // onRelaunchOfferClosed can act after this activity moves to the back.
        offerHost = new WeakReference<>(activity);
        adAfterOffer = showAd;
        Intent intent = new Intent(activity, RelaunchPremiumActivity.class);
        intent.putExtra(RelaunchPremiumActivity.EXTRA_SOURCE, "relaunch");
        intent.putExtra(RelaunchPremiumActivity.EXTRA_FROM_RELAUNCH, true);
        activity.startActivity(intent);
    }

    /** Called by the relaunch offer when it closes. */
    public void onRelaunchOfferClosed(boolean offerPurchased) {
        // A purchase stays recorded: once purchased is true it stays true for the process.
        purchased = purchased || offerPurchased;
        Activity host = offerHost.get();
        // The ad needs all four conditions: it was requested, nothing was bought, the host still
        // exists and the host is not finishing.
        if (adAfterOffer && !purchased && host != null && !host.isFinishing()) {
            showInterstitial(host);
        }
        // Cleared after every close, whether or not the ad was shown.
        adAfterOffer = false;
    }

    private void showInterstitial(Activity activity) {
        if (adShown) {
            return;
        }
        premiumHelper.adManager.showInterstitialAd(activity, new RelaunchAdCallback(() -> Unit.INSTANCE, this));
    }

    /** Runs action once activity is resumed (at once when it already is). */
    public void runAfterResume(Activity activity, Function0 action) {
        // An activity without a lifecycle cannot be observed, so the action runs at once.
        if (!(activity instanceof LifecycleOwner)) {
            action.invoke();
            return;
        }
        LifecycleOwner owner = (LifecycleOwner) activity;
        // addObserver replays events up to the current state, so an activity that is already
        // resumed triggers onResume immediately.
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner lifecycleOwner) {
                // The observer is removed before acting, so the action runs once even if the
                // activity resumes again.
                owner.getLifecycle().removeObserver(this);
                action.invoke();
            }
        });
    }

    /**
     * Calls handler with the next created (onCreated) or started activity and the callbacks
     * registration, which the handler unregisters when done.
     */
    private void onNextActivity(boolean onCreated, Function2 handler) {
        // Receives events for every activity until the handler removes it; the handler gets this
        // registration as its second argument.
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacksBase() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                if (onCreated) {
                    handler.invoke(activity, this);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (!onCreated) {
                    handler.invoke(activity, this);
                }
            }
        });
    }

    /** Opens the premium offer for source (the drawer's and toolbar's remove-ads items). */
    public static void relaunchWithOffer(Activity activity, String source, int theme) {
        // Goes straight to the offer screen, with no purchase check and no use of the relaunch
        // state.
        Companion.showPremiumOffering(activity, source, theme);
    }

    /** Entry points that open the premium offer outside the relaunch flow. */
    public static final class OfferStarter {
        private OfferStarter() {
        }

        /** Opens the premium offer screen for the given source; theme -1 keeps the default theme. */
        public void showPremiumOffering(Activity activity, String source, int theme) {
            // No relaunch extra is set here, unlike in showRelaunchActivity, so the offer is not
            // marked as coming from the relaunch.
            Intent intent = new Intent(activity, RelaunchPremiumActivity.class);
            intent.putExtra(RelaunchPremiumActivity.EXTRA_SOURCE, source);
            intent.putExtra(RelaunchPremiumActivity.EXTRA_THEME, theme);
            activity.startActivity(intent);
        }
    }
}
