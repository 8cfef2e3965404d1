/*
 * Removes the chosen path, gives the list to the adapter and then refreshes the count, in that
 * order.
 */
package rotate;

import android.content.DialogInterface;

import com.ca.imagecompressor.rotatePhoto.RotatePhotoScreen;

/** "Yes" of the rotate screen's delete dialog: drops the image at position. */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final RotatePhotoScreen screen;
    public final int position;

    public DeleteConfirmListener(RotatePhotoScreen screen, int position) {
        this.screen = screen;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // position is fixed when the listener is created, so it must still index imagePaths when
        // Yes is tapped; otherwise remove throws IndexOutOfBoundsException.
        screen.imagePaths.remove(position);
        screen.imagesAdapter.setImages(screen.imagePaths);
        screen.updateImageCount();
    }
}
