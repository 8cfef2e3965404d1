/*
 * Collects the rotate screen's views by id into final fields for the screen to use. inflate
 * creates the layout unattached and passes it to bind, which only calls the private constructor.
 * No id is checked, so a missing one gives a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

/** Binding of activity_rotate_photo_screen. */
public final class ActivityRotatePhotoScreenBinding {
    public final View root;
    public final ImageView backIcon;
    /**
     * All eight are TextViews, so any tap behaviour they have comes from listeners the screen
     * attaches, not from the widget type.
     */
    public final TextView imageCount, btn0Angle, btn90Angle, btn180Angle, btn270Angle, btnFlipHorizontal, btnFlipVertical, btnRotate;
    public final RecyclerView imagesRv;

    private ActivityRotatePhotoScreenBinding(View root) {
        this.root = root;
        backIcon = root.findViewById(R.id.back_icon);
        imageCount = root.findViewById(R.id.image_count);
        imagesRv = root.findViewById(R.id.images_rv);
        btn0Angle = root.findViewById(R.id.btn_0_angle);
        btn90Angle = root.findViewById(R.id.btn_90_angle);
        btn180Angle = root.findViewById(R.id.btn_180_angle);
        btn270Angle = root.findViewById(R.id.btn_270_angle);
        btnFlipHorizontal = root.findViewById(R.id.btn_flip_horizontal);
        btnFlipVertical = root.findViewById(R.id.btn_flip_vertical);
        btnRotate = root.findViewById(R.id.btn_rotate);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityRotatePhotoScreenBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_rotate_photo_screen, null, false));
    }

    public static ActivityRotatePhotoScreenBinding bind(View view) {
        return new ActivityRotatePhotoScreenBinding(view);
    }
}
