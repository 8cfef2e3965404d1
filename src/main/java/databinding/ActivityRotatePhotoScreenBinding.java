package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

/**
 * View binding of activity_rotate_photo_screen: picked images, the four angle buttons, the two
 * flips and the Rotate button.
 */
public final class ActivityRotatePhotoScreenBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final TextView imageCount;
    public final RecyclerView imagesRv;
    public final TextView btn0Angle;
    public final TextView btn90Angle;
    public final TextView btn180Angle;
    public final TextView btn270Angle;
    public final TextView btnFlipHorizontal;
    public final TextView btnFlipVertical;
    public final TextView btnRotate;

    private ActivityRotatePhotoScreenBinding(View view) {
        this.root = (ConstraintLayout) view;
        this.backIcon = find(view, R.id.back_icon);
        this.imageCount = find(view, R.id.image_count);
        this.imagesRv = find(view, R.id.images_rv);
        this.btn0Angle = find(view, R.id.btn_0_angle);
        this.btn90Angle = find(view, R.id.btn_90_angle);
        this.btn180Angle = find(view, R.id.btn_180_angle);
        this.btn270Angle = find(view, R.id.btn_270_angle);
        this.btnFlipHorizontal = find(view, R.id.btn_flip_horizontal);
        this.btnFlipVertical = find(view, R.id.btn_flip_vertical);
        this.btnRotate = find(view, R.id.btn_rotate);
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityRotatePhotoScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRotatePhotoScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_rotate_photo_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityRotatePhotoScreenBinding bind(View view) {
        return new ActivityRotatePhotoScreenBinding(view);
    }
}
