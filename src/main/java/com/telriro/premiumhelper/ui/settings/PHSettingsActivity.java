/*
 * Hosts the SettingsScreen fragment. Companion.start packs a SettingsConfig into the intent
 * extras. onCreate rebuilds the config with SettingsConfig.fromBundle, uses its title or the
 * default string, and hands the config to the fragment as its arguments.
 */
package com.telriro.premiumhelper.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import settingsui.SettingsScreen;
import settingsui.SettingsConfig;

/** The premium helper's settings screen; its intent extras are a SettingsConfig bundle. */
public class PHSettingsActivity extends AppCompatActivity {
    /** Starts the screen: Companion.start(context, config). */
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ph_activity_settings);
        SettingsConfig config = SettingsConfig.fromBundle(getIntent().getExtras());
        setTitle(config.screenTitle != null ? config.screenTitle : getString(R.string.ph_settings));
        // The action bar is absent under a theme without one, hence the null check.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and replacing it again would drop that state.
        if (savedInstanceState == null) {
            SettingsScreen fragment = new SettingsScreen();
            fragment.setArguments(config.toBundle());
            getSupportFragmentManager().beginTransaction().replace(R.id.settings_container, fragment).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up just closes this screen and returns to whatever started it.
        finish();
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, SettingsConfig config) {
            Intent intent = new Intent(context, PHSettingsActivity.class);
            intent.putExtras(config.toBundle());
            context.startActivity(intent);
        }
    }
}
