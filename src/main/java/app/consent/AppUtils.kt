/*
 * Decides whether an activity may host the rate dialog. The splash activity is rejected by type,
 * and SDK screens are rejected by class-name prefix.
 */
package app.consent

import android.app.Activity
import com.telriro.premiumhelper.ui.splash.PHSplashActivity

/** Checks on the app's screens made before the premium helper puts a dialog or offer over them. */
object AppUtils {
    // Screens of the ad, consent and premium-helper SDKs: never the host of an offer or the rate dialog.
    private val foreignScreenPackages = listOf(
        "com.applovin.",
        "com.google.android.gms.ads.",
        "com.google.android.ump.",
        "com.telriro.premiumhelper.ui."
    )

    /**
     * True for the app's own screens: not the splash screen and not a screen of the ad, consent or
     * premium-helper SDKs.
     */
    @JvmStatic
    fun canShowRateDialog(activity: Activity): Boolean {
        val name = activity.javaClass.name
        // The prefix match covers subpackages; for example, any class under
        // com.google.android.ump. gives false.
        return activity !is PHSplashActivity && foreignScreenPackages.none { name.startsWith(it) }
    }
}
