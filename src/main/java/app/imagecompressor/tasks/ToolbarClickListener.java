/*
 * Sends a toolbar click to the target screen's onBackPressed, so the icon and the system back key
 * take the same path.
 */
package app.imagecompressor.tasks;

import android.view.View;

import com.ca.imagecompressor.resizeImages.ResizeImageScreen;

/** Click handler of a screen's toolbar; kind 2 is the resize screen's back icon. */
public final class ToolbarClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ToolbarClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 2 acts; other kinds ignore the click.
        if (kind == 2) {
            ((ResizeImageScreen) target).onBackPressed();
        }
    }
}
