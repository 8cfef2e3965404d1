/*
 * Turns each premium event into one info line under the PremiumHelper tag through Timber. Each
 * line is the event name followed by its parameters, each after a space. onPurchaseResult picks
 * the success or failed event name from its flag.
 */
package premium;

import android.os.Bundle;

import com.telriro.ads.AdManager;

import timber.log.Timber;

/** Analytics of the premium helper: purchase, rating, sharing and ad events, written to the log. */
public final class PremiumTracker {
    private static final String TAG = "PremiumHelper";

    private void log(String event, Object... params) {
        // Each parameter is appended through its toString, so a null prints as "null". For
        // example, onPurchaseClicked("pref", "sku1") logs "Purchase_clicked pref sku1".
        StringBuilder builder = new StringBuilder(event);
        for (Object param : params) {
            builder.append(' ').append(param);
        }
        Timber.tag(TAG).i(builder.toString());
    }

    public void onPurchaseClicked(String source, String sku) {
        log("Purchase_clicked", source, sku);
    }

    public void onPurchaseStarted(String source, String sku) {
        log("Purchase_started", source, sku);
    }

    public void onPurchaseResult(String source, String sku, boolean purchased) {
        log(purchased ? "Purchase_success" : "Purchase_failed", source, sku);
    }

    public void onRated(Analytics.RateSource source) {
        log("Rate_us_complete", source);
    }

    /** The user's answer to the rate dialog ("positive" or "negative"). */
    public void setRateIntent(String response) {
        log("Rate_intent", response);
    }

    public void onAppShared() {
        log("App_shared");
    }

    public void onAdShown(AdManager.AdType adType, String placement) {
        log("Ad_shown", adType, placement);
    }

    public void track(AdManager.AdType adType, String placement) {
        log("Ad_event", adType, placement);
    }

    public void trackRevenue(Bundle revenue) {
        log("Ad_revenue", revenue);
    }
}
