package widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for an SDK-internal view holder whose button runs one action (reached only from MainClickListener kind 2). */
public final class ActionButtonHolder {
    public final Function0<Unit> action;

    public ActionButtonHolder(Function0<Unit> action) {
        this.action = action;
    }
}
