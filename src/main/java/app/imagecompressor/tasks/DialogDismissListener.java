/*
 * A stateless dialog button handler whose only effect is to dismiss the dialog, so one shared
 * instance serves every caller.
 */
package app.imagecompressor.tasks;

import android.content.DialogInterface;

/** The "No" of a confirmation dialog: closes the dialog and changes nothing. */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    /** The one used by the resize screen's delete confirmation. */
    public static final DialogDismissListener RESIZE_DISMISS = new DialogDismissListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
