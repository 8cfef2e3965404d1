/*
 * View binding for the compress screen. inflate builds the layout from XML, and bind looks up each
 * required child by id and wraps them in one object. getRoot returns the LinearLayout to pass to
 * setContentView. A binding made from a layout that lacks one of the nine views fails at once,
 * instead of leaving a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

/** View binding of layout activity_image_compressor_screen (the compress screen). */
public final class ActivityImageCompressorScreenBinding {
    public final LinearLayout root;
    public final ImageView backIcon;
    public final TextView add;
    public final TextView imageCount;
    public final RecyclerView imagesRv;
    public final TextView qualityText;
    public final SeekBar qualitySeekBar;
    public final Button btnAutoCompress;
    public final Button btnCustomCompress;

    public ActivityImageCompressorScreenBinding(LinearLayout root, ImageView backIcon, TextView add, TextView imageCount,
                                                RecyclerView imagesRv, TextView qualityText, SeekBar qualitySeekBar,
                                                Button btnAutoCompress, Button btnCustomCompress) {
        this.root = root;
        this.backIcon = backIcon;
        this.add = add;
        this.imageCount = imageCount;
        this.imagesRv = imagesRv;
        this.qualityText = qualityText;
        this.qualitySeekBar = qualitySeekBar;
        this.btnAutoCompress = btnAutoCompress;
        this.btnCustomCompress = btnCustomCompress;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityImageCompressorScreenBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    public static ActivityImageCompressorScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view itself. parent must be non-null when
        // attachToParent is true, and inflating against a parent still applies its layout params.
        View view = inflater.inflate(R.layout.activity_image_compressor_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that the layout lacks. */
    public static ActivityImageCompressorScreenBinding bind(View view) {
        // The cast needs the layout's root to be a LinearLayout; any other root makes bind throw
        // ClassCastException.
        return new ActivityImageCompressorScreenBinding((LinearLayout) view,
                find(view, R.id.back_icon), find(view, R.id.add), find(view, R.id.image_count),
                find(view, R.id.images_rv), find(view, R.id.quality_text), find(view, R.id.quality_seek_bar),
                find(view, R.id.btn_auto_compress), find(view, R.id.btn_custom_compress));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // Searches the whole subtree under root, so a matching id nested anywhere counts.
        View found = root.findViewById(id);
        if (found == null) {
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast is unchecked here; a view of the wrong class fails in bind when it is passed to
        // the constructor, with ClassCastException.
        return (T) found;
    }
}
