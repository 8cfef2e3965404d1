package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.applovin.exoplayer2.an;
import com.applovin.impl.mediation.debugger.ui.a.d;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

/**
 * invoke casts first and second to b_2.a_2 and an.a_2, while onActivityCreated casts them to debugger
 * types. An instance therefore suits only one of the two paths.
 */
public final class u_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2 {
    public final Object first;
    public final Object second;

    public u_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.u((b_2.a_2) this.first, (an.a_2) this.second, (b_2) obj);
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        d.d((com.applovin.impl.mediation.debugger.b.a.a_2) this.first, (o) this.second,
                (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }
}
