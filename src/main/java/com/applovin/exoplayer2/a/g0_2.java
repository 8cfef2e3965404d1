/*
 * Holds two captured objects and serves two roles. invoke passes them, with the argument, to the
 * a_2 method chosen by kind. d asks the captured uploader's event store whether the captured
 * context has events.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ak;

import transportruntime.EventContext;
import transportsync.Guard;
import transportupload.Uploader;

/**
 * Kind 0 passes second to a_2.g0 as an ak. Any other kind treats second as an Exception for a_2.x.
 */
public final class g0_2 implements com.applovin.exoplayer2.l.p_2.a_2, Guard.Section {
    public final int kind;
    public final Object first;
    public final Object second;

    public g0_2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                a_2.g0((b_2.a_2) this.first, (ak) this.second, (b_2) obj);
                return;
            default:
                a_2.x((b_2.a_2) this.first, (Exception) this.second, (b_2) obj);
                return;
        }
    }

    /**
     * d ignores kind, casts first to Uploader and second to EventContext, and returns hasEvents'
     * answer unchanged.
     */
    @Override
    public final Object d() {
        Uploader uploader = (Uploader) this.first;
        EventContext context = (EventContext) this.second;
        return uploader.eventStore.hasEvents(context);
    }
}
