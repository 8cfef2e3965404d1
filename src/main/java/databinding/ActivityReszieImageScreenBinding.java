package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

/**
 * View binding of activity_reszie_image_screen: picked images, resize by percentage or by pixels,
 * social size templates, output quality and the Resize button.
 */
public final class ActivityReszieImageScreenBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final TextView imageCount;
    public final TextView add;
    public final RecyclerView imagesRv;
    public final RadioButton rbPercentage;
    public final RadioButton rbPixel;
    public final LinearLayout percentageGroup;
    public final SeekBar resizeSbPercentage;
    public final EditText resizeEtPercentage;
    /** The percentage job's name for resizeEtPercentage (the same view). */
    public final EditText percentageInput;
    public final LinearLayout pixelGroup;
    public final EditText pixelEtWidth;
    public final EditText pixelEtHeight;
    public final ImageView x;
    public final ImageView instagram;
    public final ImageView linkedin;
    public final ImageView facebook;
    public final RecyclerView aspectRatioRv;
    public final SwitchCompat switchOq;
    public final SeekBar pqSbPercentage;
    public final EditText pqEtPercentage;
    public final TextView btnResize;

    private ActivityReszieImageScreenBinding(View view) {
        this.root = (ConstraintLayout) view;
        this.backIcon = find(view, R.id.back_icon);
        this.imageCount = find(view, R.id.image_count);
        this.add = find(view, R.id.add);
        this.imagesRv = find(view, R.id.images_rv);
        this.rbPercentage = find(view, R.id.rb_percentage);
        this.rbPixel = find(view, R.id.rb_pixel);
        this.percentageGroup = find(view, R.id.percentage_group);
        this.resizeSbPercentage = find(view, R.id.resize_sb_percentage);
        this.resizeEtPercentage = find(view, R.id.resize_et_percentage);
        this.percentageInput = this.resizeEtPercentage;
        this.pixelGroup = find(view, R.id.pixel_group);
        this.pixelEtWidth = find(view, R.id.pixel_et_width);
        this.pixelEtHeight = find(view, R.id.pixel_et_height);
        this.x = find(view, R.id.x);
        this.instagram = find(view, R.id.instagram);
        this.linkedin = find(view, R.id.linkedin);
        this.facebook = find(view, R.id.facebook);
        this.aspectRatioRv = find(view, R.id.aspect_ratio_rv);
        this.switchOq = find(view, R.id.switch_oq);
        this.pqSbPercentage = find(view, R.id.pq_sb_percentage);
        this.pqEtPercentage = find(view, R.id.pq_et_percentage);
        this.btnResize = find(view, R.id.btn_resize);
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

    public static ActivityReszieImageScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReszieImageScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_reszie_image_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityReszieImageScreenBinding bind(View view) {
        return new ActivityReszieImageScreenBinding(view);
    }
}
