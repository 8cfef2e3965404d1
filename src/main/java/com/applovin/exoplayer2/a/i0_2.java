/*
 * Two captured objects sit behind five callback interfaces. Each method casts them to its own
 * types and forwards them to a static helper or to an uploader's event store. Because the same two
 * fields take a different meaning in each method, calling through an interface whose types were
 * not captured throws ClassCastException.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.am;
import com.yandex.mobile.ads.impl.bg1;
import com.yandex.mobile.ads.impl.h71;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.nl;
import com.yandex.mobile.ads.impl.po;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.tl;
import com.yandex.mobile.ads.impl.x8_2;

import java.util.List;
import java.util.Map;

import transportruntime.EventContext;
import transportsync.Guard;
import transportupload.Uploader;

/**
 * Only invoke reads kind. The other interface methods always cast first and second to their own fixed
 * types, whatever kind was given.
 */
public final class i0_2 implements com.applovin.exoplayer2.l.p_2.a_2, Guard.Section, r80.a_2, po.g_2.a_2, bg1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public i0_2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final List a(int index, h71 group, int[] supports) {
        // The captured po.c_2 and int array are passed ahead of the caller's index, group and
        // supports array, and po.f's list is returned as is.
        return po.f((po.c_2) this.first, (int[]) this.second, index, group, supports);
    }

    @Override
    public final Object d() {
        Uploader uploader = (Uploader) this.first;
        EventContext context = (EventContext) this.second;
        // Returns whatever loadEvents gives for the captured context, with no filtering here.
        return uploader.eventStore.loadEvents(context);
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 0 to 2 forward to a_2. Kind 3 and any other value go to kn.g0, with second cast to
        // String.
        switch (this.kind) {
            case 0:
                a_2.K((b_2.a_2) this.first, (Exception) this.second, (b_2) obj);
                return;
            case 1:
                a_2.V((b_2.a_2) this.first, (ac_2) this.second, (b_2) obj);
                return;
            case 2:
                a_2.k((b_2.a_2) this.first, (am) this.second, (b_2) obj);
                return;
            default:
                kn.g0((x8_2.a_2) this.first, (String) this.second, (x8_2) obj);
                return;
        }
    }

    @Override
    public final Map a() {
        return tl.b((tl) this.first, (nl) this.second);
    }
}
