/*
 * Gathers every view of the resize screen by id so the screen and its listeners can reach them as
 * fields. inflate builds the layout without a parent and hands it to bind, which runs the private
 * constructor. There each field is looked up once and never reassigned. The seek-bar and
 * text-field pairs are the ones the resize and quality listeners keep in step.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

/** Binding of activity_reszie_image_screen. */
public final class ActivityReszieImageScreenBinding {
    public final View root, percentageGroup, pixelGroup;
    public final ImageView backIcon, x, instagram, linkedin, facebook;
    public final TextView imageCount, add, btnResize;
    public final RecyclerView imagesRv, aspectRatioRv;
    public final RadioButton rbPercentage, rbPixel;
    /**
     * resizeSbPercentage feeds resizeEtPercentage through ResizeSeekBarListener, and
     * pqSbPercentage feeds pqEtPercentage through QualitySeekBarListener; both write the progress
     * as decimal text.
     */
    public final SeekBar resizeSbPercentage, pqSbPercentage;
    public final EditText resizeEtPercentage, pixelEtWidth, pixelEtHeight, pqEtPercentage;
    /**
     * When switchOq is checked it disables pqSbPercentage and sets the quality text to 100,
     * through QualitySwitchListener.
     */
    public final SwitchCompat switchOq;

    /**
     * Looks up each id under root. An id missing from the layout leaves its field null instead of
     * throwing, unlike ConvertImageFormatScreenBinding.
     */
    private ActivityReszieImageScreenBinding(View root) {
        this.root = root;
        backIcon = root.findViewById(R.id.back_icon);
        imageCount = root.findViewById(R.id.image_count);
        add = root.findViewById(R.id.add);
        imagesRv = root.findViewById(R.id.images_rv);
        rbPercentage = root.findViewById(R.id.rb_percentage);
        rbPixel = root.findViewById(R.id.rb_pixel);
        percentageGroup = root.findViewById(R.id.percentage_group);
        resizeSbPercentage = root.findViewById(R.id.resize_sb_percentage);
        resizeEtPercentage = root.findViewById(R.id.resize_et_percentage);
        pixelGroup = root.findViewById(R.id.pixel_group);
        pixelEtWidth = root.findViewById(R.id.pixel_et_width);
        pixelEtHeight = root.findViewById(R.id.pixel_et_height);
        x = root.findViewById(R.id.x);
        instagram = root.findViewById(R.id.instagram);
        linkedin = root.findViewById(R.id.linkedin);
        facebook = root.findViewById(R.id.facebook);
        aspectRatioRv = root.findViewById(R.id.aspect_ratio_rv);
        switchOq = root.findViewById(R.id.switch_oq);
        pqSbPercentage = root.findViewById(R.id.pq_sb_percentage);
        pqEtPercentage = root.findViewById(R.id.pq_et_percentage);
        btnResize = root.findViewById(R.id.btn_resize);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityReszieImageScreenBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_reszie_image_screen, null, false));
    }

    public static ActivityReszieImageScreenBinding bind(View view) {
        return new ActivityReszieImageScreenBinding(view);
    }
}
