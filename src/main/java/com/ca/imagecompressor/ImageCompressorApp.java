/*
 * Sets up the premium helper once per process, before any activity starts. Its config is built
 * from string resources plus the main and start screen classes, and the debug flag comes from the
 * build rather than a constant.
 */
package com.ca.imagecompressor;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.ca.imagecompressor.activity.MainActivity;
import com.ca.imagecompressor.activity.StartScreen;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;
import com.telriro.ads.config.AdConfigKey;
import com.telriro.premiumhelper.PremiumHelper;

import app.config.ConfigKeys;
import app.config.Configuration;

/**
 * The app process: sets up the premium helper with the app's own settings (support addresses,
 * legal links, screens) so that its relaunch flow sees the first activity of every app start.
 */
public final class ImageCompressorApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // FLAG_DEBUGGABLE is one bit of flags; masking leaves a non-zero value only in a
        // debuggable build.
        boolean debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        Configuration.AppConfig appConfig = new Configuration.AppConfig(debug, MainActivity.class, StartScreen.class)
                .put(ConfigKeys.SUPPORT_EMAIL, getString(R.string.ph_support_email))
                .put(ConfigKeys.SUPPORT_EMAIL_VIP, getString(R.string.ph_support_email_vip))
                .put(AdConfigKey.PRIVACY_POLICY_URL, getString(R.string.ph_privacy_policy_url))
                .put(AdConfigKey.TERMS_URL, getString(R.string.ph_terms_url));
        // Runs in Application.onCreate, so the helper is ready before the first activity is
        // created.
        PremiumHelper.initialize(this, appConfig);
    }
}
