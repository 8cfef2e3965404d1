/*
 * Adapts a pair of captured objects, owner and context, to listener, deferred-handler and
 * preference-click callbacks. Each method casts both fields to the types it needs, so only the
 * method matching the construction types can be used. Kind affects only the one-argument invoke.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;

import androidx.preference.Preference;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.h.m_2;
import com.telriro.premiumhelper.ui.preferences.PremiumPreference;

import com.telriro.premiumhelper.PremiumHelper;
import premium.Tracker;

import components.Deferred;
import components.Provider;

public final class q0_2 implements com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.l.p_2.a_2, Deferred.Handler,
        Preference.OnPreferenceClickListener {


    public final Object owner;
    public final Object context;
    public final int kind;


    public q0_2(Object owner, Object context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    /**
     * Both handlers get the same provider, owner first and then context.
     */
    @Override
    public final void handle(Provider provider) {
        ((Deferred.Handler) owner).handle(provider);
        ((Deferred.Handler) context).handle(provider);
    }
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        PremiumPreference premiumPreference = (PremiumPreference) owner;
        Context ctx = (Context) context;
        boolean handled;
        // When I() is false, the click goes to the preference's own listener, or counts as
        // unhandled if it has none.
        if (!premiumPreference.I()) {
            Preference.OnPreferenceClickListener listener = premiumPreference.clickListener;
            handled = listener != null ? listener.onPreferenceClick(preference) : false;
        } else {
            // A purchase starts only from an Activity context, with a source of PREFERENCE, an
            // underscore and the placement. The click still returns true without one.
            if (ctx instanceof Activity) {
                PremiumHelper.startPurchase(PremiumHelper.Companion.getInstance(),
                        Tracker.Source.PREFERENCE + "_" + premiumPreference.placement);
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        a_2.M((a_2) owner, (an) context, (b_2) obj, flags);
    }


    @Override
    public void invoke(Object obj) {
        // Kind 1 reads context as a g.a_2 and calls a_2.d0. Every other kind reads it as an h.m_2
        // and calls a_2.h0.
        switch (kind) {
            case 1:
                a_2.d0((b_2.a_2) owner, (com.applovin.exoplayer2.g.a_2) context, (b_2) obj);
                return;
            default:
                a_2.h0((b_2.a_2) owner, (m_2) context, (b_2) obj);
                return;
        }
    }
}
