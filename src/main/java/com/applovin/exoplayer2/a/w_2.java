package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.m.o;
import com.yandex.mobile.ads.impl.cm;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.wq0;
import com.yandex.mobile.ads.impl.x8_2;

public final class w_2 implements com.applovin.exoplayer2.l.p_2.a_2, r80.a_2 {
    public final Object d;
    public final Object e;
    /**
     * Picks the call in invoke: 0 calls a_2.v, 1 calls kn.m and any other value calls kn.F. d and
     * e are cast to suit that call.
     */
    public final int c;

    public w_2(Object first, Object second, int i) {
        this.c = i;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.v((b_2.a_2) this.d, (o) this.e, (b_2) obj);
                return;
            case 1:
                kn.m((x8_2.a_2) this.d, (cm) this.e, (x8_2) obj);
                return;
            default:
                kn.F((x8_2.a_2) this.d, (wq0) this.e, (x8_2) obj);
                return;
        }
    }
}
