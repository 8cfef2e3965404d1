/*
 * Adapts View.OnApplyWindowInsetsListener to a shared cutout routine together with the offer
 * activity and returns whatever insets that routine produces.
 */
package app.relaunch

import android.view.View
import android.view.WindowInsets
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity

/** Applies the window insets to the offer's close button: moves it off a display cutout. */
class CutoutInsetsApplier(val activity: RelaunchPremiumActivity) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets =
        CutoutInsetsListener.applyCutoutInsets(activity, view, insets)
}
