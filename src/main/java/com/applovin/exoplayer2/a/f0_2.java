package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.c.e_2;
import com.yandex.mobile.ads.impl.ae_2;
import com.yandex.mobile.ads.impl.dr0;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.o91;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.we_2;
import com.yandex.mobile.ads.impl.x8_2;
import com.yandex.mobile.ads.impl.ym;

import transportruntime.EventContext;
import transportstore.EventStore;

/**
 * Only invoke reads kind. a and apply always cast first and second to fixed types, so a callback built with
 * other arguments fails with ClassCastException only when one of those methods is called.
 */
public final class f0_2 implements com.applovin.exoplayer2.l.p_2.a_2, EventStore.Function, we_2, r80.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public f0_2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(String value) {
        ae_2.a((ae_2) this.first, (o91) this.second, value);
    }

    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.first;
        EventContext context = (EventContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Long contextId = store.findContextId(database, context);
        // An unknown context returns false without touching the events table. LIMIT 1 stops at the
        // first matching row, and g0_2.i turns the cursor into the Boolean result.
        return contextId == null ? Boolean.FALSE
                : (Boolean) EventStore.withCursor(store.getDatabase()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                com.applovin.exoplayer2.g0_2.i);
    }

    @Override
    public final void invoke(Object obj) {
        // Only kinds 0 and 3 are named. Every other kind goes to kn.g with second as a ym.
        switch (this.kind) {
            case 0:
                a_2.s((b_2.a_2) this.first, (e_2) this.second, (b_2) obj);
                return;
            case 3:
                kn.u((x8_2.a_2) this.first, (dr0.a_2) this.second, (x8_2) obj);
                return;
            default:
                kn.g((x8_2.a_2) this.first, (ym) this.second, (x8_2) obj);
                return;
        }
    }
}
