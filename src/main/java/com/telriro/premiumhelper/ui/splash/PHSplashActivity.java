/*
 * The splash hands AdManager.initialize itself and a callback, and leaves when that callback runs.
 */
package com.telriro.premiumhelper.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.premiumhelper.PremiumHelper;

import kotlin.Unit;

/**
 * The premium helper's splash: starts the ad layer (consent, then the ad SDK) and, once consent is
 * answered, goes on to the app's intro screen (its main screen when none is set).
 */
public class PHSplashActivity extends AppCompatActivity {
    /**
     * Guards the callback: if it runs more than once, the next screen is started and the splash
     * finished only the first time.
     */
    private boolean leaving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PremiumHelper.getInstance().adManager.initialize(this, () -> {
            // Also skipped once the activity is already finishing, such as when the user left
            // before the callback came.
            if (!leaving && !isFinishing()) {
                leaving = true;
                startNextActivity();
                finish();
            }
            // The callback is a Kotlin function returning Unit, so the Java lambda returns
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    /** Opens the screen after the splash: the configured intro screen, else the main screen. */
    protected void startNextActivity() {
        PremiumHelper helper = PremiumHelper.getInstance();
        Class<?> next = helper.configuration.appConfig.getIntroActivityClass();
        if (next == null) {
            next = helper.configuration.appConfig.getMainActivityClass();
        }
        // With neither class configured, nothing is started, but the splash still finishes.
        if (next != null) {
            startActivity(new Intent(this, next));
        }
    }
}
