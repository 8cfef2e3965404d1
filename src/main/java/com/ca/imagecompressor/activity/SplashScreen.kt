/*
 * Splash activity on PHSplashActivity: onCreate shows the layout, loads the background, records a
 * splash screen event and sets ImageStore's preferences, while the startNextActivity override
 * sends the user onward by the stored storage-permission flag.
 */
package com.ca.imagecompressor.activity

import analytics.EventType
import logging.Logger
import analytics.AnalyticsScreen
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import prefs.AppPreferences
import com.bumptech.glide.Glide
import com.pentabit.image.compressor.photo.resizer.photo.editor.R
import com.pentabit.image.compressor.photo.resizer.photo.editor.databinding.ActivitySplashScreenBinding
import com.telriro.premiumhelper.ui.splash.PHSplashActivity
import app.media.ImageStore
import tracking.EventTracker

@SuppressLint("CustomSplashScreen")
class SplashScreen : PHSplashActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Glide decodes the background at no more than 750 by 750 pixels, scaled with fitCenter,
        // so the drawable is not held at full size.
        Glide.with(applicationContext)
            .load(R.drawable.splash_bg)
            .override(750, 750)
            .fitCenter()
            .into(findViewById<View>(R.id.bg) as ImageView)

        // The returned instance is discarded, so the call only makes sure the Logger singleton is
        // obtained before the event is logged.
        Logger.getInstance()
        EventTracker.getInstance().logEvent(AnalyticsScreen.SplashScreen, EventType.SCREEN, "SplashScreen")

        // ImageStore is handed an AppPreferences, which keeps only the application's preferences.
        ImageStore.appPreferences = AppPreferences(this)
    }

    /** After the splash: the storage-permission screen until access was granted, the main screen after. */
    override fun startNextActivity() {
        val granted = AppPreferences(this).isStoragePermissionGranted()
        startActivity(Intent(this, if (granted) MainActivity::class.java else StartScreen::class.java))
    }
}
