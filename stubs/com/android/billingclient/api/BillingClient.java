package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing is not served
 * by any registry here). It answers unpaid: no purchases are owned and every purchase flow ends
 * without one (USER_CANCELED). Only a test's own call to {@link #setTestPurchases(List)} makes
 * purchases appear.
 */
public class BillingClient {

    /** Response codes of the real API that the app reads. */
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }

    /** Product types of the real API. */
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    private static final List<Purchase> testPurchases = new ArrayList<>();

    /** Test hook: the purchases this stand-in reports as owned (none unless a test sets some). */
    public static synchronized void setTestPurchases(List<Purchase> purchases) {
        testPurchases.clear();
        if (purchases != null) {
            testPurchases.addAll(purchases);
        }
    }

    private static synchronized List<Purchase> ownedPurchases() {
        return new ArrayList<>(testPurchases);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Ready at once, reporting OK on the calling thread; Play Billing binds to the Play Store
        // service and reports later.
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    /** Reports the owned purchases of the given product type: none unless a test set some. */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        // Ignores the product type and answers on the calling thread; Play Billing answers later
        // with purchases of that type only.
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), ownedPurchases());
    }

    /**
     * Starts the purchase flow. The stand-in has no Play Store to pay in, so the flow ends at once
     * without a purchase: the listener gets USER_CANCELED and no purchases.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult started = new BillingResult(BillingResponseCode.OK, "");
        if (listener != null) {
            // Called before launchBillingFlow returns; Play Billing shows a purchase screen and
            // calls later.
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "Purchase flow ended without a purchase"), null);
        }
        return started;
    }
}
