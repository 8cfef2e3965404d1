/*
 * Wraps a Play Billing client that the constructor connects at once. Owned purchases are queried
 * per product type and merged into activePurchases, which hasActivePurchase reads. A purchase
 * stores the calling activity weakly along with a one-shot callback, optionally shows a debug
 * confirmation, and launches the Play flow on the main thread. onPurchasesUpdated then reports the
 * outcome through deliver, which hands it to the callback once.
 */
package billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.config.ConfigKeys;
import app.config.Configuration;
import app.handlers.ImageActionListener;
import app.rate.PurchaseFlowHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import premium.Offer;
import timber.log.Timber;

/**
 * The app's wrapper of Play Billing: owned purchases, the premium offer and the purchase flow.
 * Premium comes only from the purchases the billing client reports.
 */
public final class Billing implements PurchasesUpdatedListener {
    /** The delegated "log" property, as the Kotlin compiler records it. */
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(Billing.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0))
    };

    private final Configuration configuration;
    private final BillingClient client;
    /**
     * Owned purchases of all types, rebuilt from purchasesByType on every answer.
     */
    private final List<Purchase> activePurchases = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak, so a pending purchase does not keep a finished activity alive; launchFlow reports NONE
     * if the activity has gone.
     */
    private WeakReference<Activity> flowActivity = new WeakReference<>(null);
    /**
     * Callback of the purchase in progress; deliver clears it, so each purchase gets at most one
     * result.
     */
    private Function1<PurchaseFlowHelper.PurchaseResult, Unit> pendingResult;

    public Billing(Context context, Configuration configuration) {
        this.configuration = configuration;
        this.client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        // Purchases are first queried once setup finishes, whatever the response code;
        // refreshPurchases returns early if the client is not ready.
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                refreshPurchases();
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private Timber.Tree getLog() {
        return Timber.tag("PremiumHelper");
    }

    /** Asks the billing client for the owned purchases and keeps the purchased ones. */
    public void refreshPurchases() {
        // Before the connection is ready there is nothing to ask, and the cached list stays as it
        // was.
        if (!client.isReady()) {
            return;
        }
        for (String type : new String[]{BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS}) {
            // Each type answers on its own; a non-OK answer keeps that type's previous list.
            client.queryPurchasesAsync(type, (result, purchases) -> {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    updatePurchases(type, purchases);
                }
            });
        }
    }

    /**
     * Latest owned list per product type, so an INAPP answer does not wipe out the SUBS purchases,
     * or the reverse.
     */
    private final java.util.Map<String, List<Purchase>> purchasesByType = new java.util.HashMap<>();

    private synchronized void updatePurchases(String type, List<Purchase> purchases) {
        List<Purchase> owned = new ArrayList<>();
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                // Pending and unspecified purchases are left out, so only completed ones count as
                // owned.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    owned.add(purchase);
                }
            }
        }
        purchasesByType.put(type, owned);
        activePurchases.clear();
        for (List<Purchase> list : purchasesByType.values()) {
            activePurchases.addAll(list);
        }
    }

    /** True while the billing client reports an owned purchase (asks it again first). */
    public synchronized boolean hasActivePurchase() {
        // The query answers asynchronously, so the value returned comes from answers already
        // received, not from this refresh.
        refreshPurchases();
        return !activePurchases.isEmpty();
    }

    /** The premium offer: the configured product. */
    public Offer getOffer() {
        return new Offer(configuration.get(ConfigKeys.MAIN_SKU), null);
    }

    /**
     * Starts the purchase of offer; onResult gets PURCHASED or NONE when the flow ends. Debug builds
     * first show which product the flow is for.
     */
    public void purchase(Activity activity, Offer offer, Function1<PurchaseFlowHelper.PurchaseResult, Unit> onResult) {
        flowActivity = new WeakReference<>(activity);
        // A second purchase started before the first ends replaces this callback, so the first
        // never hears a result.
        pendingResult = onResult;
        if (configuration.appConfig.debugMode) {
            // Debug builds wait for the dialog: cancelling it ends the purchase with NONE, and
            // only OK goes on toward the Play flow.
            new AlertDialog.Builder(activity)
                    .setTitle("Debug billing")
                    .setMessage("Start the Play purchase flow for " + offer.sku + "?")
                    .setPositiveButton(android.R.string.ok, new ImageActionListener(this, offer, 1))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> deliver(PurchaseFlowHelper.PurchaseResult.NONE))
                    .show();
        } else {
            launchFlow(offer);
        }
    }

    /** Launches the Play purchase flow for offer on the activity the purchase was started from. */
    public void launchFlow(Offer offer) {
        // Posted to the main looper so the flow starts on the UI thread whichever thread called.
        mainHandler.post(() -> {
            Activity activity = flowActivity.get();
            if (activity == null) {
                deliver(PurchaseFlowHelper.PurchaseResult.NONE);
                return;
            }
            BillingResult started = client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductId(offer.sku).build());
            // When the flow does start, the result arrives later through onPurchasesUpdated.
            if (started.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                getLog().w("Billing flow not started: %s", started.getDebugMessage());
                deliver(PurchaseFlowHelper.PurchaseResult.NONE);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        boolean purchased = false;
        // A cancelled or failed flow, or a null list, leaves purchased false and reports NONE.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    purchased = true;
                }
            }
        }
        // The owned purchases are queried again so hasActivePurchase sees the new purchase once
        // the query answers.
        refreshPurchases();
        getLog().i("Purchase flow ended: %d %s", billingResult.getResponseCode(), billingResult.getDebugMessage());
        deliver(purchased ? PurchaseFlowHelper.PurchaseResult.PURCHASED : PurchaseFlowHelper.PurchaseResult.NONE);
    }

    private void deliver(PurchaseFlowHelper.PurchaseResult result) {
        Function1<PurchaseFlowHelper.PurchaseResult, Unit> callback = pendingResult;
        // Cleared before the call, so a callback that starts another purchase keeps its new
        // callback, and a late duplicate event finds nothing to deliver.
        pendingResult = null;
        if (callback != null) {
            callback.invoke(result);
        }
    }
}
