package com.applovin.exoplayer2.a;

import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

public final class x implements com.applovin.exoplayer2.l.p_2.a_2, r80.a_2 {
    public final Object e;
    /**
     * Passed unchanged as the int argument. c decides whether a_2.Z gets it or, for any non-zero
     * value, kn.M.
     */
    public final int d;
    public final int c;

    public x(Object source, int value, int i) {
        this.c = i;
        this.e = source;
        this.d = value;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.Z((b_2.a_2) this.e, this.d, (b_2) obj);
                return;
            default:
                kn.M((x8_2.a_2) this.e, this.d, (x8_2) obj);
                return;
        }
    }
}
