/*
 * Bundles one aspect-ratio list item's views. Unlike the screen bindings, it takes views the
 * caller has already found, and getRoot returns the item's ConstraintLayout as ViewBinding
 * requires.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of templates_aspect_ratio_item (built by AspectRatioAdapter). */
public final class AspectRatioItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView aspectRatio;
    public final LinearLayout item;
    public final TextView name;

    public AspectRatioItemBinding(ConstraintLayout root, TextView aspectRatio, LinearLayout item, TextView name) {
        this.root = root;
        this.aspectRatio = aspectRatio;
        this.item = item;
        this.name = name;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
