package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.canhub.cropper.CropImageView;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

/** View binding of activity_image_cropping: back, Done and the crop view. */
public final class ActivityImageCroppingBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final TextView done;
    public final CropImageView cropImageView;

    public ActivityImageCroppingBinding(ConstraintLayout root, ImageView backIcon, TextView done, CropImageView cropImageView) {
        this.root = root;
        this.backIcon = backIcon;
        this.done = done;
        this.cropImageView = cropImageView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityImageCroppingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityImageCroppingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_image_cropping, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityImageCroppingBinding bind(View view) {
        int id = R.id.back_icon;
        ImageView backIcon = view.findViewById(id);
        if (backIcon != null) {
            id = R.id.done;
            TextView done = view.findViewById(id);
            if (done != null) {
                id = R.id.crop_image_view;
                CropImageView cropImageView = view.findViewById(id);
                if (cropImageView != null) {
                    return new ActivityImageCroppingBinding((ConstraintLayout) view, backIcon, done, cropImageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
