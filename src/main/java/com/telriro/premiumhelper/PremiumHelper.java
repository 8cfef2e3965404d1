/*
 * Process-wide holder of the app's premium services, built in a fixed order from one Application
 * and its Configuration. The constructor creates each part after what it uses: Preferences and
 * PremiumTracker before RateHelper, Billing before PurchaseFlowHelper, and RelaunchManager last,
 * when it receives the helper itself. initialize must run before anything calls getInstance, which
 * throws until then. Premium checks go through billing; the start-up skip flag goes through
 * preferences.
 */
package com.telriro.premiumhelper;

import android.app.Application;
import android.content.Intent;

import com.telriro.ads.AdManager;
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import app.config.Configuration;
import app.rate.PurchaseFlowHelper;
import app.rate.RateHelper;
import app.relaunch.RelaunchManager;
import billing.Billing;
import premium.Preferences;
import premium.PremiumTracker;

/**
 * The premium state of the app and the parts that act on it: billing, stored preferences, rating,
 * ads, analytics and the relaunch flow. Created once by the Application.
 */
public final class PremiumHelper {
    public static final Companion Companion = new Companion();
    /**
     * volatile, so getInstance, which is not synchronized, sees the helper that the synchronized
     * initialize published.
     */
    private static volatile PremiumHelper instance;

    public final Application application;
    public final Configuration configuration;
    public final Preferences preferences;
    public final PremiumTracker analytics;
    public final Billing billing;
    public final PurchaseFlowHelper purchaseFlow;
    public final RateHelper rateHelper;
    public final AdManager adManager;
    public final RelaunchManager relaunchManager;

    private PremiumHelper(Application application, Configuration configuration) {
        this.application = application;
        this.configuration = configuration;
        this.preferences = new Preferences(application);
        this.analytics = new PremiumTracker();
        this.billing = new Billing(application, configuration);
        this.purchaseFlow = new PurchaseFlowHelper(billing);
        this.rateHelper = new RateHelper(configuration, preferences, analytics);
        this.adManager = new AdManager(application, configuration);
        // Created last because it is handed this; every other field is already set when it
        // receives the helper.
        this.relaunchManager = new RelaunchManager(application, this);
    }

    /** Creates the helper for this process and starts the relaunch flow's wait for the first activity. */
    public static synchronized PremiumHelper initialize(Application application, Configuration.AppConfig appConfig) {
        // A new Application (a new process, or a new test run) gets a new helper.
        if (instance == null || instance.application != application) {
            // The helper is assigned before start() runs, so code reached from start() can already
            // get it through getInstance.
            instance = new PremiumHelper(application, new Configuration(appConfig));
            instance.relaunchManager.start();
        }
        return instance;
    }

    public static PremiumHelper getInstance() {
        return Companion.getInstance();
    }

    /** True while billing reports an owned purchase. */
    public boolean hasActivePurchase() {
        return billing.hasActivePurchase();
    }

    /**
     * Premium means an active purchase; nothing else grants it here.
     */
    public boolean isPremium() {
        return hasActivePurchase();
    }

    /** Premium users, and users still in the intro (the main screen not reached yet). */
    public boolean isPremiumOrIntroActive() {
        // Example: a new user who has not finished the intro gets true even without a purchase.
        // Callers therefore treat them like a premium user until the intro is complete.
        return isPremium() || !preferences.isIntroComplete();
    }

    public boolean isDebugMode() {
        return configuration.appConfig.debugMode;
    }

    /** The next app start (the return from a screen outside the app) skips the relaunch flow. */
    public void ignoreNextAppStart() {
        preferences.put(Preferences.KEY_IGNORE_NEXT_APP_START, true);
    }

    /** Whether this start was asked to be ignored; clears the request. */
    public boolean consumeIgnoreNextAppStart() {
        // Read-and-clear: only the first call after ignoreNextAppStart returns true; a second call
        // returns false.
        boolean ignore = preferences.getBoolean(Preferences.KEY_IGNORE_NEXT_APP_START, false);
        if (ignore) {
            preferences.put(Preferences.KEY_IGNORE_NEXT_APP_START, false);
        }
        return ignore;
    }

    public void onAppShared() {
        analytics.onAppShared();
    }

    /** Opens the premium offer for source from outside an activity stack (a new task). */
    public static void startPurchase(PremiumHelper helper, String source) {
        Intent intent = new Intent(helper.application, RelaunchPremiumActivity.class);
        intent.putExtra(RelaunchPremiumActivity.EXTRA_SOURCE, source);
        // NEW_TASK is required because startActivity is called on the Application context, which
        // is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        helper.application.startActivity(intent);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Reads the volatile field once, so the null check and the return see the same helper.
         */
        public PremiumHelper getInstance() {
            PremiumHelper helper = instance;
            if (helper == null) {
                throw new IllegalStateException("PremiumHelper is not initialized: the Application must call PremiumHelper.initialize()");
            }
            return helper;
        }
    }
}
