package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.m.o;
import com.yandex.mobile.ads.impl.cm;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.wq0;
import com.yandex.mobile.ads.impl.x8_2;

public final class w_2 implements com.applovin.exoplayer2.l.p_2.a_2, r80.a_2 {
    public final Object first;
    public final Object second;
    /**
     * Picks the call in invoke: 0 calls a_2.v, 1 calls kn.m and any other value calls kn.F. first and
     * second are cast to suit that call.
     */
    public final int kind;

    public w_2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                a_2.v((b_2.a_2) this.first, (o) this.second, (b_2) obj);
                return;
            case 1:
                kn.m((x8_2.a_2) this.first, (cm) this.second, (x8_2) obj);
                return;
            default:
                kn.F((x8_2.a_2) this.first, (wq0) this.second, (x8_2) obj);
                return;
        }
    }
}
