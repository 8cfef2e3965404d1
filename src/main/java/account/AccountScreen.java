/*
 * Builds a two-row preference screen in code, a status row and a manage row, without inflating
 * XML. Clicking manage opens Play's subscription page for this app's package through a launcher
 * whose result goes to o0_2. refreshStatus asks PremiumHelper for the purchase state on every call
 * and writes a free or premium summary. runAction lets deferred work run only while the fragment
 * is attached.
 */
package account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.applovin.exoplayer2.a.o0_2;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;
import com.telriro.premiumhelper.PremiumHelper;

import kotlin.jvm.functions.Function0;

/**
 * The user's purchase account: whether premium is active, and Play's subscription page, after
 * which the status is read again.
 */
public final class AccountScreen extends PreferenceFragmentCompat {
    public static final String KEY_STATUS = "account_status";
    public static final String KEY_MANAGE = "account_manage";

    /**
     * Registered in a field initializer, so registration happens before the fragment reaches
     * CREATED, which the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> manageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new o0_2(this));

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = requireContext();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        Preference status = new Preference(context);
        status.setKey(KEY_STATUS);
        status.setTitle(R.string.ph_account_status);
        // Neither row has an icon, so no empty icon space is left at the start.
        status.setIconSpaceReserved(false);
        screen.addPreference(status);
        Preference manage = new Preference(context);
        manage.setKey(KEY_MANAGE);
        manage.setTitle(R.string.ph_account_manage);
        manage.setIconSpaceReserved(false);
        // Returning true marks the click as handled.
        manage.setOnPreferenceClickListener(preference -> {
            manageLauncher.launch(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions?package=" + context.getPackageName())));
            return true;
        });
        screen.addPreference(manage);
        setPreferenceScreen(screen);
        // Runs after setPreferenceScreen, because refreshStatus finds the status row by key on the
        // current screen.
        refreshStatus();
    }

    /** Runs action now when the screen is attached; a detached screen has nothing to update. */
    public void runAction(Function0<?> action) {
        if (isAdded()) {
            action.invoke();
        }
    }

    /** Shows whether the purchase is active, as billing reports it now. */
    public void refreshStatus() {
        Preference status = findPreference(KEY_STATUS);
        if (status != null) {
            status.setSummary(PremiumHelper.getInstance().hasActivePurchase() ? R.string.ph_account_premium : R.string.ph_account_free);
        }
    }
}
