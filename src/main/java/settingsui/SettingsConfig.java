/*
 * Holds every text, icon and flag the settings screen can be customised with, and carries them
 * through a Bundle so they can travel as fragment arguments. toBundle writes each field under a
 * key equal to its name, and fromBundle reads the same keys back. Both methods must therefore
 * change together whenever a field is added or renamed. Strings are stored even when null, while a
 * null icon is left out of the bundle. On the read side a missing icon key becomes null again.
 */
package settingsui;

import android.os.Bundle;

/**
 * What the settings screen shows: the support addresses, a title, summary and icon for each item
 * (null = the default text, no icon), whether "Remove ads" is offered, and the screen title.
 */
public class SettingsConfig {
    public final String supportEmail;
    public final String supportEmailVip;
    public final String removeAdsTitle;
    public final String removeAdsSummary;
    /**
     * Icons are drawable resource ids, boxed so that null can stand for "no icon".
     */
    public final Integer removeAdsIcon;
    public final String rateUsTitle;
    public final String rateUsSummary;
    public final Integer rateUsIcon;
    public final String shareAppTitle;
    public final String shareAppSummary;
    public final Integer shareAppIcon;
    public final String privacyPolicyTitle;
    public final String privacyPolicySummary;
    public final Integer privacyPolicyIcon;
    public final String termsTitle;
    public final String termsSummary;
    public final Integer termsIcon;
    public final String contactSupportTitle;
    public final String contactSupportSummary;
    /**
     * SettingsFragment uses these instead of the two fields above when the user has an active
     * purchase.
     */
    public final String contactVipSupportTitle;
    public final String contactVipSupportSummary;
    /**
     * A single icon serves both the normal and the VIP contact-support row.
     */
    public final Integer contactSupportIcon;
    public final String personalizedAdsTitle;
    public final String personalizedAdsSummary;
    public final Integer personalizedAdsIcon;
    public final String openSettingsTitle;
    public final String openSettingsSummary;
    public final Integer openSettingsIcon;
    /**
     * Reads as true from any bundle that lacks the key.
     */
    public final boolean showRemoveAds;
    public final String screenTitle;

    /**
     * Parameters follow field order exactly. Many neighbouring parameters share a type, so a
     * swapped pair still compiles and only shows up as the wrong text on screen.
     */
    public SettingsConfig(String supportEmail, String supportEmailVip, String removeAdsTitle, String removeAdsSummary, Integer removeAdsIcon, String rateUsTitle, String rateUsSummary, Integer rateUsIcon, String shareAppTitle, String shareAppSummary, Integer shareAppIcon, String privacyPolicyTitle, String privacyPolicySummary, Integer privacyPolicyIcon, String termsTitle, String termsSummary, Integer termsIcon, String contactSupportTitle, String contactSupportSummary, String contactVipSupportTitle, String contactVipSupportSummary, Integer contactSupportIcon, String personalizedAdsTitle, String personalizedAdsSummary, Integer personalizedAdsIcon, String openSettingsTitle, String openSettingsSummary, Integer openSettingsIcon, boolean showRemoveAds, String screenTitle) {
        this.supportEmail = supportEmail;
        this.supportEmailVip = supportEmailVip;
        this.removeAdsTitle = removeAdsTitle;
        this.removeAdsSummary = removeAdsSummary;
        this.removeAdsIcon = removeAdsIcon;
        this.rateUsTitle = rateUsTitle;
        this.rateUsSummary = rateUsSummary;
        this.rateUsIcon = rateUsIcon;
        this.shareAppTitle = shareAppTitle;
        this.shareAppSummary = shareAppSummary;
        this.shareAppIcon = shareAppIcon;
        this.privacyPolicyTitle = privacyPolicyTitle;
        this.privacyPolicySummary = privacyPolicySummary;
        this.privacyPolicyIcon = privacyPolicyIcon;
        this.termsTitle = termsTitle;
        this.termsSummary = termsSummary;
        this.termsIcon = termsIcon;
        this.contactSupportTitle = contactSupportTitle;
        this.contactSupportSummary = contactSupportSummary;
        this.contactVipSupportTitle = contactVipSupportTitle;
        this.contactVipSupportSummary = contactVipSupportSummary;
        this.contactSupportIcon = contactSupportIcon;
        this.personalizedAdsTitle = personalizedAdsTitle;
        this.personalizedAdsSummary = personalizedAdsSummary;
        this.personalizedAdsIcon = personalizedAdsIcon;
        this.openSettingsTitle = openSettingsTitle;
        this.openSettingsSummary = openSettingsSummary;
        this.openSettingsIcon = openSettingsIcon;
        this.showRemoveAds = showRemoveAds;
        this.screenTitle = screenTitle;
    }

    /**
     * Builds a new Bundle on every call. Icons are written only when set, because putInt cannot
     * hold null; the absence of a key is how fromBundle knows there was no icon.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("supportEmail", supportEmail);
        bundle.putString("supportEmailVip", supportEmailVip);
        bundle.putString("removeAdsTitle", removeAdsTitle);
        bundle.putString("removeAdsSummary", removeAdsSummary);
        if (removeAdsIcon != null) {
            bundle.putInt("removeAdsIcon", removeAdsIcon);
        }
        bundle.putString("rateUsTitle", rateUsTitle);
        bundle.putString("rateUsSummary", rateUsSummary);
        if (rateUsIcon != null) {
            bundle.putInt("rateUsIcon", rateUsIcon);
        }
        bundle.putString("shareAppTitle", shareAppTitle);
        bundle.putString("shareAppSummary", shareAppSummary);
        if (shareAppIcon != null) {
            bundle.putInt("shareAppIcon", shareAppIcon);
        }
        bundle.putString("privacyPolicyTitle", privacyPolicyTitle);
        bundle.putString("privacyPolicySummary", privacyPolicySummary);
        if (privacyPolicyIcon != null) {
            bundle.putInt("privacyPolicyIcon", privacyPolicyIcon);
        }
        bundle.putString("termsTitle", termsTitle);
        bundle.putString("termsSummary", termsSummary);
        if (termsIcon != null) {
            bundle.putInt("termsIcon", termsIcon);
        }
        bundle.putString("contactSupportTitle", contactSupportTitle);
        bundle.putString("contactSupportSummary", contactSupportSummary);
        bundle.putString("contactVipSupportTitle", contactVipSupportTitle);
        bundle.putString("contactVipSupportSummary", contactVipSupportSummary);
        if (contactSupportIcon != null) {
            bundle.putInt("contactSupportIcon", contactSupportIcon);
        }
        bundle.putString("personalizedAdsTitle", personalizedAdsTitle);
        bundle.putString("personalizedAdsSummary", personalizedAdsSummary);
        if (personalizedAdsIcon != null) {
            bundle.putInt("personalizedAdsIcon", personalizedAdsIcon);
        }
        bundle.putString("openSettingsTitle", openSettingsTitle);
        bundle.putString("openSettingsSummary", openSettingsSummary);
        if (openSettingsIcon != null) {
            bundle.putInt("openSettingsIcon", openSettingsIcon);
        }
        // Always written, so a round trip keeps an explicit false instead of falling back to
        // fromBundle's default of true.
        bundle.putBoolean("showRemoveAds", showRemoveAds);
        bundle.putString("screenTitle", screenTitle);
        return bundle;
    }

    /** The config stored by toBundle; a null bundle gives an empty config that offers "Remove ads". */
    public static SettingsConfig fromBundle(Bundle bundle) {
        // Substituting an empty bundle lets every lookup below run without null checks.
        Bundle b = bundle != null ? bundle : new Bundle();
        // getString gives null for an absent key, and SettingsFragment reads null as "use the
        // default". Icons need containsKey first because getInt would return 0 rather than null.
        // Example: a bundle holding only rateUsIcon gives that id for rateUsIcon and null for
        // every other icon.
        return new SettingsConfig(b.getString("supportEmail"),
                b.getString("supportEmailVip"),
                b.getString("removeAdsTitle"),
                b.getString("removeAdsSummary"),
                b.containsKey("removeAdsIcon") ? Integer.valueOf(b.getInt("removeAdsIcon")) : null,
                b.getString("rateUsTitle"),
                b.getString("rateUsSummary"),
                b.containsKey("rateUsIcon") ? Integer.valueOf(b.getInt("rateUsIcon")) : null,
                b.getString("shareAppTitle"),
                b.getString("shareAppSummary"),
                b.containsKey("shareAppIcon") ? Integer.valueOf(b.getInt("shareAppIcon")) : null,
                b.getString("privacyPolicyTitle"),
                b.getString("privacyPolicySummary"),
                b.containsKey("privacyPolicyIcon") ? Integer.valueOf(b.getInt("privacyPolicyIcon")) : null,
                b.getString("termsTitle"),
                b.getString("termsSummary"),
                b.containsKey("termsIcon") ? Integer.valueOf(b.getInt("termsIcon")) : null,
                b.getString("contactSupportTitle"),
                b.getString("contactSupportSummary"),
                b.getString("contactVipSupportTitle"),
                b.getString("contactVipSupportSummary"),
                b.containsKey("contactSupportIcon") ? Integer.valueOf(b.getInt("contactSupportIcon")) : null,
                b.getString("personalizedAdsTitle"),
                b.getString("personalizedAdsSummary"),
                b.containsKey("personalizedAdsIcon") ? Integer.valueOf(b.getInt("personalizedAdsIcon")) : null,
                b.getString("openSettingsTitle"),
                b.getString("openSettingsSummary"),
                b.containsKey("openSettingsIcon") ? Integer.valueOf(b.getInt("openSettingsIcon")) : null,
                b.getBoolean("showRemoveAds", true),
                b.getString("screenTitle"));
    }
}
