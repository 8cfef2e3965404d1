/*
 * A settings row whose clicks always go first to its own listener q0_2, built with this preference
 * and its context. setOnPreferenceClickListener is overridden to store an outside listener in
 * clickListener instead of replacing q0_2. I() tells whether the user lacks an active purchase.
 */
package com.telriro.premiumhelper.ui.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.applovin.exoplayer2.a.q0_2;
import com.telriro.premiumhelper.PremiumHelper;

/**
 * A preference that, for users without premium, opens the premium offer when clicked (source
 * "preference_" + its placement). Premium users get the click listener set on it, if any.
 */
public class PremiumPreference extends Preference {
    /** The click listener set from outside; used once the user has premium. */
    public Preference.OnPreferenceClickListener clickListener;
    /** The placement named in the purchase source. */
    public String placement;

    public PremiumPreference(Context context, String placement) {
        super(context);
        this.placement = placement;
        // Goes through super because the overridden setter would only store the listener.
        super.setOnPreferenceClickListener(new q0_2(this, context, 0));
    }

    public PremiumPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When inflated from XML, the placement is the preference's key, so a row without a key
        // has a null placement.
        this.placement = getKey();
        super.setOnPreferenceClickListener(new q0_2(this, context, 0));
    }

    /** Whether a click goes to the purchase: the user has no premium yet. */
    public boolean I() {
        return !PremiumHelper.getInstance().hasActivePurchase();
    }

    @Override
    public void setOnPreferenceClickListener(Preference.OnPreferenceClickListener listener) {
        this.clickListener = listener;
    }
}
