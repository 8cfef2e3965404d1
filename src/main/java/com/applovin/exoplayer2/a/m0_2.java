/*
 * Captures two objects and, on invoke, forwards them together with the incoming b_2 argument to
 * a_2.R, casting second to e_2.
 */
package com.applovin.exoplayer2.a;

import callbacks.Notifier;

import com.applovin.exoplayer2.c.e_2;

public final class m0_2 implements com.applovin.exoplayer2.l.p_2.a_2, Notifier.Listener {
    public final Object first;
    public final Object second;

    public m0_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.R((b_2.a_2) this.first, (e_2) this.second, (b_2) obj);
    }
}
