/*
 * The top-level functions compile into a class named NativeAdBinder for Java callers.
 * populateNativeAdView looks up the three asset views by id and assigns them to the NativeAdView.
 * It then fills or hides each view through bindText.
 */
@file:JvmName("NativeAdBinder")

package app.ads

import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.pentabit.image.compressor.photo.resizer.photo.editor.R

/**
 * Fills an inflated AdMob native ad layout: headline, body and call-to-action text; a view whose
 * asset the ad lacks is hidden. The ad is registered with the view last.
 */
fun populateNativeAdView(nativeAd: NativeAd, nativeAdView: NativeAdView) {
    nativeAdView.headlineView = nativeAdView.findViewById(R.id.native_ad_title)
    nativeAdView.bodyView = nativeAdView.findViewById(R.id.native_ad_body)
    nativeAdView.callToActionView = nativeAdView.findViewById(R.id.native_ad_call_to_action)

    bindText(nativeAdView.headlineView, nativeAd.headline)
    bindText(nativeAdView.bodyView, nativeAd.body)
    bindText(nativeAdView.callToActionView, nativeAd.callToAction)

    // Comes after the asset views are assigned, so they are already in place when the ad is
    // registered with the view.
    nativeAdView.setNativeAd(nativeAd)
}

private fun bindText(view: View?, text: String?) {
    // A missing or non-text view is skipped and left unchanged.
    if (view !is TextView) return
    if (text.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.text = text
        view.visibility = View.VISIBLE
    }
}
