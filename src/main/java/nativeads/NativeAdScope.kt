/*
 * Subclasses receive the loader with its ad, which is nullable, so they must handle null.
 */
package nativeads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

/** Receives an AppLovin native ad once its loader has it. */
abstract class NativeAdScope {
    abstract fun onNativeAdLoaded(loader: MaxNativeAdLoader, ad: MaxAd?)
}
