/*
 * When inflated, it reads the two support addresses from string resources and takes the row's
 * title. It then installs the click listener k0_2, built with this preference and its context.
 */
package com.telriro.premiumhelper.ui.preferences.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.applovin.exoplayer2.a.k0_2;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

/**
 * A preference for the app's own settings that opens the premium helper's settings screen with the
 * support addresses and screen title it holds.
 */
public class OpenSettingsPreference extends Preference {
    /** Support e-mail. */
    public String supportEmail;
    /** Support e-mail for premium users. */
    public String supportEmailVip;
    /** Title of the opened settings screen; null = the default. */
    public String screenTitle;

    public OpenSettingsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.supportEmail = context.getString(R.string.ph_support_email);
        this.supportEmailVip = context.getString(R.string.ph_support_email_vip);
        // The title is read once, at construction; a row with no title leaves screenTitle null.
        this.screenTitle = getTitle() != null ? getTitle().toString() : null;
        // Here the plain setter is used, so a later setOnPreferenceClickListener call replaces
        // k0_2.
        setOnPreferenceClickListener(new k0_2(this, context, 0));
    }
}
