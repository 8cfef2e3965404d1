package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import androidx.viewbinding.ViewBinding;

/** View binding of selected_images_item: one picked image with its size, dimensions and delete button. */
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

    public static SelectedImageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelectedImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.selected_images_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SelectedImageItemBinding bind(View view) {
        int id = R.id.aspect_ratio;
        TextView aspectRatio = view.findViewById(id);
        if (aspectRatio != null) {
            id = R.id.delete;
            ImageView delete = view.findViewById(id);
            if (delete != null) {
                id = R.id.image;
                ImageView image = view.findViewById(id);
                if (image != null) {
                    id = R.id.size;
                    TextView size = view.findViewById(id);
                    if (size != null) {
                        return new SelectedImageItemBinding((ConstraintLayout) view, aspectRatio, delete, image, size);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
