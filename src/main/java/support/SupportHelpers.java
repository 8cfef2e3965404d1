/*
 * Builds and launches an e-mail intent to support. It picks the VIP or the normal address from the
 * premium state, fills in the app label, version name and device details, and starts a mail app.
 * The class is a stateless singleton, and sendEmail is static, so it needs no instance.
 */
package support;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.telriro.premiumhelper.PremiumHelper;

import timber.log.Timber;

/** Support helpers of the premium helper: the support e-mail with the app and device details. */
public final class SupportHelpers {
    private static final SupportHelpers INSTANCE = new SupportHelpers();

    private SupportHelpers() {
    }

    public static SupportHelpers get() {
        return INSTANCE;
    }

    /**
     * Opens an e-mail to support: premium users write to vipEmail, others to email. The subject
     * names the app; the body starts with the app version and the device.
     */
    public static void sendEmail(Activity activity, String email, String vipEmail) {
        // The VIP address is chosen only when it is non-empty and a purchase is active; otherwise
        // email is used, even for premium users.
        boolean vip = vipEmail != null && !vipEmail.isEmpty() && PremiumHelper.getInstance().hasActivePurchase();
        String address = vip ? vipEmail : email;
        String appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        // Stays empty if the package lookup fails, so the body then shows the app name followed by
        // an empty version.
        String version = "";
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            Timber.w(e);
        }
        // ACTION_SENDTO with a bare mailto: URI limits the choice to e-mail apps, and the
        // recipient travels in EXTRA_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_SUBJECT, appName + (vip ? " VIP support" : " support"));
        // The three leading newlines leave empty space above the lines App: name version and
        // Device: maker model, Android release.
        intent.putExtra(Intent.EXTRA_TEXT, "\n\n\nApp: " + appName + " " + version + "\nDevice: " + Build.MANUFACTURER + " "
                + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.w(e, "No e-mail app");
        }
    }
}
