/*
 * Keeps three captured values for two unrelated callbacks. invoke casts them to b_2.a_2,
 * com.applovin.exoplayer2.v_2 and h_2 and passes them with the event to a_2.F. onActivityCreated
 * casts them to debugger types and passes them with the activity to c_2.b. An instance therefore
 * fits only one of the two paths.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;

public final class v_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public v_2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.F((b_2.a_2) this.first, (com.applovin.exoplayer2.v_2) this.second, (h_2) this.third, (b_2) obj);
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) this.first,
                (com.applovin.impl.mediation.debugger.ui.d.a_2) this.second, (o) this.third,
                (MaxDebuggerWaterfallKeywordsActivity) activity);
    }
}
