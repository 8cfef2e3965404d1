/*
 * Runs the action for its kind against target, which the constructor stores untyped until the
 * click.
 */
package app.imagecompressor.tasks;

import android.content.DialogInterface;

import com.ca.imagecompressor.resizeImages.ResizeImageScreen;

/** Positive button of a confirmation dialog; kind 1 deletes the picked image at position on the resize screen. */
public final class DialogActionClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int position;
    public final int kind;

    public DialogActionClickListener(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only kind 1 acts, and target must then be a ResizeImageScreen or the cast throws
        // ClassCastException; every other kind ignores the click.
        if (kind == 1) {
            ((ResizeImageScreen) target).deleteImage(position);
        }
    }
}
