package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.yandex.mobile.ads.impl.cn;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;
import com.yandex.mobile.ads.impl.yv;

import transportruntime.EventContext;
import transportruntime.EventRecord;
import transportscheduler.EventScheduler;
import transportsync.Guard;

/**
 * Kind 0 forwards to a_2.J and every other kind to kn.w. d, the Guard.Section method, ignores
 * kind.
 */
public final class h0_2 implements com.applovin.exoplayer2.l.p_2.a_2, Guard.Section, r80.a_2 {
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    public h0_2(Object first, Object second, Object third, int kind) {
        this.c = kind;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.J((b_2.a_2) this.d, (j_2) this.e, (m_2) this.f, (b_2) obj);
                return;
            default:
                kn.w((x8_2.a_2) this.d, (yv) this.e, (cn) this.f, (x8_2) obj);
                return;
        }
    }

    @Override
    public final Object d() {
        EventScheduler scheduler = (EventScheduler) this.d;
        EventContext context = (EventContext) this.e;
        EventRecord record = (EventRecord) this.f;
        // Persisting comes before scheduling, so the scheduled work can already find this record
        // in the store. The 1 is passed through to the work scheduler unchanged.
        scheduler.eventStore.persist(context, record);
        scheduler.workScheduler.schedule(context, 1);
        return null;
    }
}
