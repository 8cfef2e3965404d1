/*
 * Opens the multi-image picker from the resize screen, passing the screen's current selectedImages
 * as the initial selection, and hands the picker's result back to that screen under request code
 * 10.
 */
package app.imagecompressor.tasks;

import android.content.Intent;
import android.view.View;

import com.ca.imagecompressor.resizeImages.ResizeImageScreen;
import com.zfdang.multiple_images_selector.ImagesSelectorActivity;

/**
 * Click handler of a screen's buttons; kind 1 is the resize screen's add button: it opens
 * ImagesSelectorActivity with the current selection, and the pick comes back as request 10.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ScreenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 1 does nothing.
        if (kind == 1) {
            ResizeImageScreen screen = (ResizeImageScreen) target;
            Intent i = new Intent(screen, ImagesSelectorActivity.class);
            // The values go under the picker's own keys: 500 as the maximum image number, 100000
            // as the minimum image size, and false to leave the camera option out.
            i.putExtra("selector_max_image_number", 500);
            i.putExtra("selector_min_image_size", 100000);
            i.putExtra("selector_show_camera", false);
            i.putExtra("selector_initial_selected_list", screen.selectedImages);
            screen.startActivityForResult(i, 10);
        }
    }
}
