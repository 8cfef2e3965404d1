/*
 * Binds activity_preview_single_image for one saved image: the back icon, the image, the name
 * text, and the share and edit buttons. inflate only creates the view and optionally adds it. bind
 * requires each of the five ids to resolve in order, or a NullPointerException names the absent
 * one. Unlike ActivityPreviewImageBinding, it has a single ImageView and no pager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

/** View binding of activity_preview_single_image: one saved image with back, share and edit. */
public final class ActivityPreviewSingleImageBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final ImageView image;
    public final TextView name;
    public final TextView share;
    public final TextView edit;

    public ActivityPreviewSingleImageBinding(ConstraintLayout root, ImageView backIcon, ImageView image, TextView name, TextView share, TextView edit) {
        this.root = root;
        this.backIcon = backIcon;
        this.image = image;
        this.name = name;
        this.share = share;
        this.edit = edit;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityPreviewSingleImageBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityPreviewSingleImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached even when attachToParent is true. With attachToRoot true, inflate
        // would return the parent, and bind would then search and cast the parent instead of this
        // layout.
        View view = inflater.inflate(R.layout.activity_preview_single_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPreviewSingleImageBinding bind(View view) {
        // Each check runs before the next lookup, so when several views are missing, only the
        // first in order is reported, starting with back_icon.
        int id;
        id = R.id.back_icon;
        ImageView backIcon = view.findViewById(id);
        if (backIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.image;
        ImageView image = view.findViewById(id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.name;
        TextView name = view.findViewById(id);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.share_btn;
        TextView share = view.findViewById(id);
        if (share == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.edit_btn;
        TextView edit = view.findViewById(id);
        if (edit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Views are passed in constructor order, and swapping two of the TextViews would still
        // compile but bind the wrong view.
        return new ActivityPreviewSingleImageBinding((ConstraintLayout) view, backIcon, image, name, share, edit);
    }
}
