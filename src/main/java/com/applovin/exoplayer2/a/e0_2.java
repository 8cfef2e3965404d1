/*
 * A callback object that holds three captured objects and a kind selector and fills several
 * callback roles. invoke picks one of three static handlers by kind and passes them the captured
 * objects plus the incoming argument. apply ignores kind and runs a fixed sequence of SQL
 * statements on the database it is given.
 */
package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.actions.r_2;
import com.applovin.exoplayer2.h.m_2;
import com.yandex.mobile.ads.impl.cn;
import com.yandex.mobile.ads.impl.dc0;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.v80;
import com.yandex.mobile.ads.impl.x8_2;
import com.yandex.mobile.ads.impl.yv;

import java.util.Objects;

import transportstore.EventStore;

public final class e0_2 implements com.applovin.exoplayer2.l.p_2.a_2, EventStore.Function, r80.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public e0_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Object obj) {
        // apply needs first to be an EventStore and second and third to be SQL strings. It runs
        // the update statement first, then the query, whose cursor goes to a callback built from
        // the store, and then the delete.
        EventStore store = (EventStore) this.first;
        String updateSql = (String) this.second;
        String selectSql = (String) this.third;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Objects.requireNonNull(store);
        database.compileStatement(updateSql).execute();
        EventStore.withCursor(database.rawQuery(selectSql, null), new r_2(store));
        // Drop events that have failed too often
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        // The result is null because the work is done only through the database statements.
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 goes to a_2.L and kind 2 goes to kn.r. Every other kind, including 1, goes to
        // kn.v. The casts assume the captured objects match the handler chosen.
        switch (this.kind) {
            case 0:
                a_2.L((b_2.a_2) this.first, (j_2) this.second, (m_2) this.third, (b_2) obj);
                return;
            case 2:
                kn.r((x8_2.a_2) this.first, (v80) this.second, (dc0) this.third, (x8_2) obj);
                return;
            default:
                kn.v((x8_2.a_2) this.first, (yv) this.second, (cn) this.third, (x8_2) obj);
                return;
        }
    }
}
