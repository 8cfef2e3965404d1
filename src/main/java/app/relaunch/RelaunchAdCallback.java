/*
 * Ad callback for the interstitial at the "relaunch" placement. It reports the start and the
 * dismissal of the ad to the ad manager and marks manager.adShown on dismissal. It runs onComplete
 * on both the loaded and the failed-to-load event, so the flow continues whether or not an ad is
 * available.
 */
package app.relaunch;

import app.adcallback.AdCallbackBase;
import app.ads.AdError;
import com.telriro.ads.AdManager;
import com.telriro.premiumhelper.PremiumHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RelaunchAdCallback extends AdCallbackBase {

    public final Function0<Unit> onComplete;

    public final String placement;

    public final RelaunchManager manager;

    @Override
    public void onAdLoaded() {
        // This runs on load rather than on dismissal, so the continuation does not wait for the ad
        // to close.
        this.onComplete.invoke();
    }

    @Override
    public void onAdStarted() {
        PremiumHelper.Companion.getInstance().adManager.startAd(AdManager.AdType.INTERSTITIAL, this.placement);
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        this.onComplete.invoke();
    }

    @Override
    public void onAdDismissed() {
        this.manager.adShown = true;
        PremiumHelper.Companion.getInstance().adManager.finishAd(AdManager.AdType.INTERSTITIAL, this.placement);
    }

    public RelaunchAdCallback(Function0 onComplete, RelaunchManager manager) {
        this.onComplete = onComplete;
        this.placement = "relaunch";
        this.manager = manager;
    }
}
