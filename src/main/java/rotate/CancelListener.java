/*
 * One shared, stateless instance serves every dialog. Clicking only dismisses the dialog and
 * leaves the image list untouched.
 */
package rotate;

import android.content.DialogInterface;

/** "No" of the rotate screen's delete dialog. */
public final class CancelListener implements DialogInterface.OnClickListener {
    public static final CancelListener INSTANCE = new CancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
