/*
 * Five callback roles are served from two captured objects. These roles are dispatching by kind,
 * relaying a result to h01.d, marking events delivered in an uploader's store, and opening a
 * settings screen when a preference is clicked. Each method reads the two fields under its own
 * types.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;

import androidx.preference.Preference;

import com.applovin.exoplayer2.c.e_2;
import kotlin.jvm.internal.Intrinsics;
import com.yandex.mobile.ads.impl.h01;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r10;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.t10;
import com.yandex.mobile.ads.impl.x8_2;
import com.telriro.premiumhelper.ui.preferences.common.OpenSettingsPreference;
import com.telriro.premiumhelper.ui.settings.PHSettingsActivity;

import settingsui.SettingsConfig;
import transportsync.Guard;
import transportupload.Uploader;

/**
 * Only invoke reads kind. a, d and onPreferenceClick cast the two captured objects to types
 * that depend on which interface is being served.
 */
public final class k0_2 implements com.applovin.exoplayer2.l.p_2.a_2, Guard.Section, t10.a_2, r80.a_2, Preference.OnPreferenceClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public k0_2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 goes to a_2.G and kind 1 goes to a_2.c with second as a String. Every other kind
        // goes to kn.C with second as an Exception.
        switch (this.kind) {
            case 0:
                a_2.G((b_2.a_2) this.first, (e_2) this.second, (b_2) obj);
                return;
            case 1:
                a_2.c((b_2.a_2) this.first, (String) this.second, (b_2) obj);
                return;
            default:
                kn.C((x8_2.a_2) this.first, (Exception) this.second, (x8_2) obj);
                return;
        }
    }

    @Override
    public final void a(r10 result) {
        h01.d((h01) this.first, (h01.a_2) this.second, result);
    }

    @Override
    public final Object d() {
        // d casts first to Uploader and second to an Iterable of events, then marks all of them
        // delivered through the store and returns null.
        Uploader uploader = (Uploader) this.first;
        Iterable events = (Iterable) this.second;
        uploader.eventStore.markDelivered(events);
        return null;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        OpenSettingsPreference settingsPreference = (OpenSettingsPreference) this.first;
        Context context = (Context) this.second;
        // These checks run before any field is read, so a null owner, context or clicked
        // preference fails here and the failure names the parameter.
        Intrinsics.checkNotNullParameter(settingsPreference, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(preference, "it");
        String supportEmail = settingsPreference.supportEmail;
        String supportEmailVip = settingsPreference.supportEmailVip;
        // Both support addresses must be non-null. They and the screen title are the only values
        // taken from the preference.
        Intrinsics.checkNotNullParameter(supportEmail, "supportEmail");
        Intrinsics.checkNotNullParameter(supportEmailVip, "supportEmailVip");
        String last = settingsPreference.screenTitle;
        // Every other SettingsConfig argument is null, except the boolean just before the title,
        // which is true. The title is the last argument.
        SettingsConfig config = new SettingsConfig(supportEmail, supportEmailVip, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, true, last);
        PHSettingsActivity.Companion.start(context, config);
        // Returning true reports the click as handled.
        return true;
    }
}
