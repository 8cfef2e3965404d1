package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.yandex.mobile.ads.impl.dr0;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

public final class z implements com.applovin.exoplayer2.l.p_2.a_2, r80.a_2 {
    public final Object first;
    public final Object second;
    public final Object source;
    public final int value;
    /**
     * 0 routes to a_2.f0 with first and second as an.e_2. Any other value routes to kn.E with them as
     * dr0.c_2. Both calls receive source and value in the same order.
     */
    public final int kind;

    public z(Object source, int value, Object first, Object second, int kind) {
        this.kind = kind;
        this.source = source;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                a_2.f0((b_2.a_2) this.source, this.value, (an.e_2) this.first, (an.e_2) this.second, (b_2) obj);
                return;
            default:
                kn.E((x8_2.a_2) this.source, this.value, (dr0.c_2) this.first, (dr0.c_2) this.second, (x8_2) obj);
                return;
        }
    }
}
