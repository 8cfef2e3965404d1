package com.applovin.exoplayer2.a;

import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

public final class x implements com.applovin.exoplayer2.l.p_2.a_2, r80.a_2 {
    public final Object source;
    /**
     * Passed unchanged as the int argument. kind decides whether a_2.Z gets it or, for any non-zero
     * value, kn.M.
     */
    public final int value;
    public final int kind;

    public x(Object source, int value, int kind) {
        this.kind = kind;
        this.source = source;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                a_2.Z((b_2.a_2) this.source, this.value, (b_2) obj);
                return;
            default:
                kn.M((x8_2.a_2) this.source, this.value, (x8_2) obj);
                return;
        }
    }
}
