package sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for an SDK-internal sheet whose button runs one action (reached only from ClickHandler kind 4). */
public final class ActionSheet {
    public final Function0<Unit> action;

    public ActionSheet(Function0<Unit> action) {
        this.action = action;
    }
}
