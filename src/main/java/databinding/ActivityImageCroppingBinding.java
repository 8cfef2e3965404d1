/*
 * Holds the cropping screen's views as final fields. inflate builds the layout and passes it to
 * bind, which calls the private constructor. The constructor looks up the back icon, done label
 * and CropImageView once by id; findViewById gives null for an id the layout lacks, and no check
 * is made.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.canhub.cropper.CropImageView;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

/** Binding of activity_image_cropping. */
public final class ActivityImageCroppingBinding {
    public final View root;
    public final ImageView backIcon;
    public final TextView done;
    public final CropImageView cropImageView;

    private ActivityImageCroppingBinding(View root) {
        this.root = root;
        backIcon = root.findViewById(R.id.back_icon);
        done = root.findViewById(R.id.done);
        cropImageView = root.findViewById(R.id.crop_image_view);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityImageCroppingBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must put
        // getRoot() on screen itself.
        return bind(inflater.inflate(R.layout.activity_image_cropping, null, false));
    }

    public static ActivityImageCroppingBinding bind(View view) {
        return new ActivityImageCroppingBinding(view);
    }
}
