/*
 * Builds the settings list in code each time the fragment creates its preferences. It reads a
 * SettingsConfig from the fragment arguments and creates an empty PreferenceScreen. It then
 * appends up to seven items in a fixed order (remove ads, contact support, rate us, share,
 * personalized ads, privacy policy, terms) and installs the screen. Each item passes through
 * setUp, which applies the key and either the configured text and icon or a default string
 * resource; add then attaches the click listener and appends the item. The premium state from
 * PremiumHelper decides whether "Remove ads" appears and which contact-support texts are used.
 */
package settings;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.applovin.exoplayer2.a.l0_2;
import com.applovin.exoplayer2.a.o0_2;
import com.applovin.exoplayer2.a.p_2;
import com.applovin.exoplayer2.actions.r_2;
import com.applovin.exoplayer2.actions.s_2;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;
import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.ui.preferences.PremiumPreference;

import settingsui.SettingsConfig;

/**
 * The premium helper's settings list: remove ads, contact support, rate us, share the app,
 * personalized ads (consent), privacy policy and terms. Its arguments are a SettingsConfig bundle.
 * The screen shown is its SettingsScreen.
 */
public abstract class SettingsFragment extends PreferenceFragmentCompat {
    /**
     * setUp assigns these keys, so each one identifies its row on the built screen.
     */
    public static final String KEY_REMOVE_ADS = "remove_ads";
    public static final String KEY_CONTACT_SUPPORT = "contact_support";
    public static final String KEY_RATE_US = "rate_us";
    public static final String KEY_SHARE_APP = "share_app";
    public static final String KEY_PERSONALIZED_ADS = "personalized_ads";
    public static final String KEY_PRIVACY_POLICY = "privacy_policy";
    public static final String KEY_TERMS = "terms";

    /**
     * Replaced from the arguments on every onCreatePreferences call.
     */
    public SettingsConfig config;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = requireContext();
        // A missing arguments bundle still yields a config, so the screen is built either way.
        config = SettingsConfig.fromBundle(getArguments());
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);

        // Remove ads is listed only when the config allows it and no purchase is active, which
        // makes it the only row that can be absent.
        if (config.showRemoveAds && !PremiumHelper.getInstance().hasActivePurchase()) {
            PremiumPreference removeAds = new PremiumPreference(context, KEY_REMOVE_ADS);
            setUp(removeAds, KEY_REMOVE_ADS, R.string.ph_remove_ads, config.removeAdsTitle, config.removeAdsSummary, config.removeAdsIcon);
            screen.addPreference(removeAds);
        }
        // With an active purchase the VIP title and summary are used, and the VIP default string
        // applies when those are null. One icon serves both cases.
        boolean vip = PremiumHelper.getInstance().hasActivePurchase();
        add(screen, setUp(new Preference(context), KEY_CONTACT_SUPPORT, vip ? R.string.ph_contact_vip_support : R.string.ph_contact_support,
                vip ? config.contactVipSupportTitle : config.contactSupportTitle,
                vip ? config.contactVipSupportSummary : config.contactSupportSummary, config.contactSupportIcon), new p_2(context));
        add(screen, setUp(new Preference(context), KEY_RATE_US, R.string.ph_rate_us, config.rateUsTitle, config.rateUsSummary, config.rateUsIcon),
                new o0_2(context));
        add(screen, setUp(new Preference(context), KEY_SHARE_APP, R.string.ph_share_app, config.shareAppTitle, config.shareAppSummary,
                config.shareAppIcon), new s_2(this, 0));
        add(screen, setUp(new Preference(context), KEY_PERSONALIZED_ADS, R.string.ph_personalized_ads, config.personalizedAdsTitle,
                config.personalizedAdsSummary, config.personalizedAdsIcon), new l0_2(this));
        add(screen, setUp(new Preference(context), KEY_PRIVACY_POLICY, R.string.ph_privacy_policy, config.privacyPolicyTitle,
                config.privacyPolicySummary, config.privacyPolicyIcon), new r_2(context));
        add(screen, setUp(new Preference(context), KEY_TERMS, R.string.ph_terms, config.termsTitle, config.termsSummary, config.termsIcon),
                new s_2(context, 6));
        // The screen is installed only after every item is in place.
        setPreferenceScreen(screen);
    }

    /**
     * The listener is set before the row is added, so the row never sits on the screen without its
     * handler.
     */
    private static void add(PreferenceScreen screen, Preference preference, Preference.OnPreferenceClickListener listener) {
        preference.setOnPreferenceClickListener(listener);
        screen.addPreference(preference);
    }

    /**
     * Returns the same preference so the call can nest inside add. A non-null title wins over
     * defaultTitle, which is a string resource id. A null summary or icon leaves the preference's
     * current value untouched. No icon space is reserved, so rows without an icon are not
     * indented.
     */
    private Preference setUp(Preference preference, String key, int defaultTitle, String title, String summary, Integer icon) {
        preference.setKey(key);
        preference.setIconSpaceReserved(false);
        if (title != null) {
            preference.setTitle(title);
        } else {
            preference.setTitle(defaultTitle);
        }
        if (summary != null) {
            preference.setSummary(summary);
        }
        if (icon != null) {
            preference.setIcon(icon);
        }
        return preference;
    }
}
