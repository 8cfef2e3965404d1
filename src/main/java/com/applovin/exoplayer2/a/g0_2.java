package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ak;

import transportruntime.EventContext;
import transportsync.Guard;
import transportupload.Uploader;

/**
 * Kind 0 passes e to a_2.g0 as an ak. Any other kind treats e as an Exception for a_2.x.
 */
public final class g0_2 implements com.applovin.exoplayer2.l.p_2.a_2, Guard.Section {
    public final int c;
    public final Object d;
    public final Object e;

    public g0_2(Object first, Object second, int kind) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.g0((b_2.a_2) this.d, (ak) this.e, (b_2) obj);
                return;
            default:
                a_2.x((b_2.a_2) this.d, (Exception) this.e, (b_2) obj);
                return;
        }
    }

    /**
     * This guarded section only reports whether the store holds events for the context.
     */
    @Override
    public final Object d() {
        Uploader uploader = (Uploader) this.d;
        EventContext context = (EventContext) this.e;
        return uploader.eventStore.hasEvents(context);
    }
}
