/*
 * Passes a MAX native ad loader's events on to an AdLoadCallback and to a waiting continuation. On
 * a load, the loader and ad go to the scope, the callback is told, and the continuation resumes
 * with success. On a failure, the callback gets an AdLoadError and the continuation resumes with
 * an IllegalStateException failure. Clicks go to the callback, and expiry is ignored.
 */
package ads.adapter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import base.Empty;

import core.ActiveContinuation;
import nativeads.NativeAdScope;
import com.telriro.ads.AdLoadCallback;
import com.telriro.ads.AdLoadError;

import billing.Result;

public final class AppLovinNativeAdListener extends MaxNativeAdListener {

    public final NativeAdScope scope;
    public final MaxNativeAdLoader loader;

    public final AdLoadCallback callback;

    public final ActiveContinuation<Result<Empty>> continuation;

    public AppLovinNativeAdListener(NativeAdScope scope, MaxNativeAdLoader loader,
                                    AdLoadCallback callback,
                                    ActiveContinuation<? super Result<Empty>> continuation) {
        this.scope = scope;
        this.loader = loader;
        this.callback = callback;
        // The unchecked cast narrows the wildcard type so that resumeWith can take a
        // Result<Empty>.
        this.continuation = (ActiveContinuation<Result<Empty>>) continuation;
    }
    @Override
    public void onNativeAdExpired(MaxAd ad) {
    }
    @Override
    public void onNativeAdClicked(MaxAd ad) {
        callback.onAdClicked();
    }
    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        String message;
        // A null error gives code -1 and an empty message.
        callback.onAdLoadFailed(new AdLoadError(error != null ? error.getCode() : -1, (message = error != null ? error.getMessage() : null) != null ? message : "", "", null));

        // The continuation resumes only while it is active, so an event after cancellation or
        // after an earlier resume does nothing to it.
        if (continuation.isActive()) {
            continuation.resumeWith(new Result.Failure(new IllegalStateException(error != null ? error.getMessage() : null)));
        }
    }
    @Override
    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        // The scope gets the loader and ad before callback.onAdLoaded runs.
        scope.onNativeAdLoaded(loader, ad);
        callback.onAdLoaded();

        if (continuation.isActive()) {
            continuation.resumeWith(new Result.Success<>(Empty.INSTANCE));
        }
    }


}
