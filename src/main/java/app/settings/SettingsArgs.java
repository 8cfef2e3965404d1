package app.settings;

import settingsui.SettingsConfig;

/** The settings screen's config (SettingsConfig) under the name the main screen's drawer uses. */
public final class SettingsArgs extends SettingsConfig {
    public SettingsArgs(String supportEmail, String supportEmailVip, String removeAdsTitle, String removeAdsSummary, Integer removeAdsIcon,
                        String rateUsTitle, String rateUsSummary, Integer rateUsIcon, String shareAppTitle, String shareAppSummary,
                        Integer shareAppIcon, String privacyPolicyTitle, String privacyPolicySummary, Integer privacyPolicyIcon,
                        String termsTitle, String termsSummary, Integer termsIcon, String contactSupportTitle, String contactSupportSummary,
                        String contactVipSupportTitle, String contactVipSupportSummary, Integer contactSupportIcon,
                        String personalizedAdsTitle, String personalizedAdsSummary, Integer personalizedAdsIcon, String openSettingsTitle,
                        String openSettingsSummary, Integer openSettingsIcon, boolean showRemoveAds, String screenTitle) {
        super(supportEmail, supportEmailVip, removeAdsTitle, removeAdsSummary, removeAdsIcon, rateUsTitle, rateUsSummary, rateUsIcon,
                shareAppTitle, shareAppSummary, shareAppIcon, privacyPolicyTitle, privacyPolicySummary, privacyPolicyIcon, termsTitle,
                termsSummary, termsIcon, contactSupportTitle, contactSupportSummary, contactVipSupportTitle, contactVipSupportSummary,
                contactSupportIcon, personalizedAdsTitle, personalizedAdsSummary, personalizedAdsIcon, openSettingsTitle,
                openSettingsSummary, openSettingsIcon, showRemoveAds, screenTitle);
    }
}
