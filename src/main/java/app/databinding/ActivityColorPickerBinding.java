/*
 * Inflates activity_color_picker and looks up each required view by id, failing fast with the
 * missing id's resource name. inflate always inflates detached and adds the view itself only when
 * asked, then hands it to bind. bind checks the views in a fixed order and casts the root to
 * ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

/** View binding of activity_color_picker: the image to pick from, the picked colour and its code. */
public final class ActivityColorPickerBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final ImageView image;
    public final View colorView;
    public final TextView colorCodeText;
    public final TextView copy;

    public ActivityColorPickerBinding(ConstraintLayout root, ImageView backIcon, ImageView image, View colorView, TextView colorCodeText, TextView copy) {
        this.root = root;
        this.backIcon = backIcon;
        this.image = image;
        this.colorView = colorView;
        this.colorCodeText = colorCodeText;
        this.copy = copy;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityColorPickerBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the layout's root gets no parent layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityColorPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent, and bind needs that root.
        View view = inflater.inflate(R.layout.activity_color_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityColorPickerBinding bind(View view) {
        // id holds the id being checked, so the error message names it; for example, without
        // color_code_text the message gives that view's resource name.
        int id;
        id = R.id.back_icon;
        ImageView backIcon = view.findViewById(id);
        if (backIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.image;
        ImageView image = view.findViewById(id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.color_view;
        View colorView = view.findViewById(id);
        if (colorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.color_code_text;
        TextView colorCodeText = view.findViewById(id);
        if (colorCodeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The field is named copy, but its view id is copy_btn.
        id = R.id.copy_btn;
        TextView copy = view.findViewById(id);
        if (copy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new ActivityColorPickerBinding((ConstraintLayout) view, backIcon, image, colorView, colorCodeText, copy);
    }
}
