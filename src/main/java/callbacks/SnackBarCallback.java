/*
 * Satisfies the snackbar's content callback with no-ops, so showing and hiding animate only the
 * snackbar itself.
 */
package callbacks;

import com.google.android.material.snackbar.ContentViewCallback;

/** Content callback of the back-online snackbar: its one-line layout has no parts that animate on their own. */
public final class SnackBarCallback implements ContentViewCallback {
    @Override
    public void animateContentIn(int delay, int duration) {
    }

    @Override
    public void animateContentOut(int delay, int duration) {
    }
}
