/*
 * A single stateless dialog button handler that only dismisses the dialog; the delete confirmation
 * uses INSTANCE as its "No" button.
 */
package app.handlers;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
