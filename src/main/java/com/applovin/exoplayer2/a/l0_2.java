/*
 * One captured object, target, sits behind six callback interfaces. Each method casts target to
 * the type its role needs and delegates. The roles are forwarding three longs, returning a
 * captured list, rescheduling work for every stored context, launching a click task in a screen's
 * lifecycle scope, and forwarding events to a_2.I. Calling a method whose type was not captured
 * throws ClassCastException.
 */
package com.applovin.exoplayer2.a;

import androidx.preference.Preference;
import kotlinx.coroutines.BuildersKt;

import callbacks.ListSource;
import callbacks.Registry;

import kotlin.jvm.internal.Intrinsics;
import com.yandex.mobile.ads.exo.offline.e_2;
import com.yandex.mobile.ads.impl.sg_2;

import java.util.List;

import settingsui.PreferenceClickTask;
import settingsui.SettingsScreen;

import transportruntime.EventContext;
import transportsync.Guard;
import transportupload.StartupRescheduler;

public final class l0_2 implements com.applovin.exoplayer2.l.p_2.a_2, Guard.Section, Registry.Listener, ListSource.Provider, sg_2.a_2,
        Preference.OnPreferenceClickListener {
    public final Object target;

    public l0_2(Object target) {
        this.target = target;
    }

    @Override
    public final void a(long first, long second, long third) {
        // The three longs are passed through in the same order.
        e_2.a((e_2) this.target, first, second, third);
    }

    @Override
    public final List a() {
        // The captured list itself is returned after a non-null check, not a copy.
        List list = (List) this.target;
        Intrinsics.checkNotNullParameter(list, "$list");
        return list;
    }

    @Override
    public final Object d() {
        StartupRescheduler rescheduler = (StartupRescheduler) this.target;
        // Each context from loadContexts gets one schedule call with 1. An empty result schedules
        // nothing, and d returns null either way.
        for (EventContext context : rescheduler.eventStore.loadContexts()) {
            rescheduler.workScheduler.schedule(context, 1);
        }
        return null;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsScreen screen = (SettingsScreen) this.target;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        Intrinsics.checkNotNullParameter(preference, "it");
        // The click task is launched in the screen's lifecycle scope.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(screen), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PreferenceClickTask(screen, null));
        // Returns true to mark the click as handled, without waiting for the launched task to
        // finish.
        return true;
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.I((b_2.a_2) this.target, (b_2) obj);
    }
}
