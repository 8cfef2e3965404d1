/*
 * Binds item_image, a cell holding a thumbnail and a delete icon. inflate creates it detached and
 * attaches it only when asked. bind checks img_delete, then ivThumbnail, and ends in one throw
 * that names the id tried last.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

/** View binding of item_image: one thumbnail of a folder with its delete icon. */
public final class ItemImageBinding {
    public final ConstraintLayout root;
    public final ImageView imgDelete;
    public final ImageView ivThumbnail;

    public ItemImageBinding(ConstraintLayout root, ImageView imgDelete, ImageView ivThumbnail) {
        this.root = root;
        this.imgDelete = imgDelete;
        this.ivThumbnail = ivThumbnail;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A RecyclerView adapter passes its parent with false, so the list attaches the cell
        // itself while the parent still supplies layout params.
        View view = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemImageBinding bind(View view) {
        int id = R.id.img_delete;
        ImageView imgDelete = view.findViewById(id);
        if (imgDelete != null) {
            // id changes only after img_delete is found, so the throw names img_delete or
            // ivThumbnail, whichever was missing first.
            id = R.id.ivThumbnail;
            ImageView ivThumbnail = view.findViewById(id);
            if (ivThumbnail != null) {
                return new ItemImageBinding((ConstraintLayout) view, imgDelete, ivThumbnail);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
