/*
 * On click, treats target as a Dialog and dismisses it. target must therefore be a Dialog, or the
 * cast throws ClassCastException.
 */
package app.imagecompressor.tasks;

import android.app.Dialog;
import android.view.View;

/** Closes a dialog from one of its buttons (the start screen's "No" in the permission dialog, kind 3). */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) this.target).dismiss();
    }
}
