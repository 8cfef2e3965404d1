/*
 * Binds the convert-format screen and fails at once if the layout lacks a view. inflate(inflater)
 * forwards with no parent. The three-argument form always inflates detached, adds the view itself
 * when asked, and then calls bind. bind casts the root and resolves each child through find, whose
 * exception names the missing id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

/** View binding of layout activity_convert_image_format_screen (the convert-format screen). */
public final class ConvertImageFormatScreenBinding {
    public final NestedScrollView root;
    public final ImageView backIcon;
    public final Button btnConvert;
    public final TextView btnJpg;
    public final TextView btnPng;
    public final TextView btnWebp;
    public final TextView orignalFormat;
    public final TextView resolution;
    public final ImageView selectImage;
    public final View view4;

    public ConvertImageFormatScreenBinding(NestedScrollView root, ImageView backIcon, Button btnConvert, TextView btnJpg,
                                           TextView btnPng, TextView btnWebp, TextView orignalFormat, TextView resolution,
                                           ImageView selectImage, View view4) {
        this.root = root;
        this.backIcon = backIcon;
        this.btnConvert = btnConvert;
        this.btnJpg = btnJpg;
        this.btnPng = btnPng;
        this.btnWebp = btnWebp;
        this.orignalFormat = orignalFormat;
        this.resolution = resolution;
        this.selectImage = selectImage;
        this.view4 = view4;
    }

    public NestedScrollView getRoot() {
        return root;
    }

    public static ConvertImageFormatScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attach set to false, inflate returns the layout's own root (with true it would return
     * the parent), so bind gets the NestedScrollView. Passing true with a null parent throws
     * NullPointerException at addView.
     */
    public static ConvertImageFormatScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_convert_image_format_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that the layout lacks. */
    public static ConvertImageFormatScreenBinding bind(View view) {
        // A root that is not a NestedScrollView throws ClassCastException before any child lookup.
        // The children are then resolved left to right in argument order.
        return new ConvertImageFormatScreenBinding((NestedScrollView) view,
                find(view, R.id.back_icon), find(view, R.id.btn_convert), find(view, R.id.btn_jpg),
                find(view, R.id.btn_png), find(view, R.id.btn_webp), find(view, R.id.orignal_format),
                find(view, R.id.resolution), find(view, R.id.select_image), find(view, R.id.view4));
    }

    /**
     * The unchecked cast lets each call site infer its own type. A view of the wrong class is not
     * caught here; it fails with ClassCastException in bind, where the constructor argument
     * receives it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View found = root.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) found;
    }
}
