package com.telriro.premiumhelper.ui.preferences.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.applovin.exoplayer2.a.k0_2;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

/**
 * A preference for the app's own settings that opens the premium helper's settings screen with the
 * support addresses (O, P) and screen title (Q) it holds.
 */
public class OpenSettingsPreference extends Preference {
    /** Support e-mail. */
    public String O;
    /** Support e-mail for premium users. */
    public String P;
    /** Title of the opened settings screen; null = the default. */
    public String Q;

    public OpenSettingsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.O = context.getString(R.string.ph_support_email);
        this.P = context.getString(R.string.ph_support_email_vip);
        this.Q = getTitle() != null ? getTitle().toString() : null;
        setOnPreferenceClickListener(new k0_2(this, context, 0));
    }
}
