/*
 * Keeps one selected-image row's views, which the caller finds and passes in; nothing is looked up
 * or checked here. getRoot returns the row's ConstraintLayout as ViewBinding requires, so generic
 * code can handle the row without knowing its type.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of selected_images_item (built by SelectedImagesAdapter). */
public final class SelectedImageItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView aspectRatio;
    public final ImageView delete;
    public final ImageView image;
    public final TextView size;

    public SelectedImageItemBinding(ConstraintLayout root, TextView aspectRatio, ImageView delete, ImageView image, TextView size) {
        this.root = root;
        this.aspectRatio = aspectRatio;
        this.delete = delete;
        this.image = image;
        this.size = size;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
