/*
 * Captures three objects for two roles. invoke picks a handler by kind. d stores an event record
 * and then schedules work for that record's context.
 */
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

public final class h0_2 implements com.applovin.exoplayer2.l.p_2.a_2, Guard.Section, r80.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public h0_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 goes to a_2.J. Every other kind goes to kn.w, which receives the same three
        // captured objects under different types.
        switch (this.kind) {
            case 0:
                a_2.J((b_2.a_2) this.first, (j_2) this.second, (m_2) this.third, (b_2) obj);
                return;
            default:
                kn.w((x8_2.a_2) this.first, (yv) this.second, (cn) this.third, (x8_2) obj);
                return;
        }
    }

    @Override
    public final Object d() {
        EventScheduler scheduler = (EventScheduler) this.first;
        EventContext context = (EventContext) this.second;
        EventRecord record = (EventRecord) this.third;
        // The record is persisted before work is scheduled for the context, so the store already
        // holds it when schedule is called. The 1 is passed through as given.
        scheduler.eventStore.persist(context, record);
        scheduler.workScheduler.schedule(context, 1);
        // Returns null because the section yields no value.
        return null;
    }
}
