package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.yandex.mobile.ads.impl.dr0;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

public final class z implements com.applovin.exoplayer2.l.p_2.a_2, r80.a_2 {
    public final Object f;
    public final Object g;
    public final Object e;
    public final int d;
    /**
     * 0 routes to a_2.f0 with f and g as an.e_2. Any other value routes to kn.E with them as
     * dr0.c_2. Both calls receive e and d in the same order.
     */
    public final int c;

    public z(Object source, int value, Object first, Object second, int i) {
        this.c = i;
        this.e = source;
        this.d = value;
        this.f = first;
        this.g = second;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.f0((b_2.a_2) this.e, this.d, (an.e_2) this.f, (an.e_2) this.g, (b_2) obj);
                return;
            default:
                kn.E((x8_2.a_2) this.e, this.d, (dr0.c_2) this.f, (dr0.c_2) this.g, (x8_2) obj);
                return;
        }
    }
}
