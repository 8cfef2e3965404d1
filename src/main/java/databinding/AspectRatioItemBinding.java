package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import androidx.viewbinding.ViewBinding;

/** View binding of templates_aspect_ratio_item: one size template (name and "WxH px"). */
public final class AspectRatioItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView aspectRatio;
    public final LinearLayout item;
    public final TextView name;

    public AspectRatioItemBinding(ConstraintLayout root, TextView aspectRatio, LinearLayout item, TextView name) {
        this.root = root;
        this.aspectRatio = aspectRatio;
        this.item = item;
        this.name = name;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AspectRatioItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AspectRatioItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.templates_aspect_ratio_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AspectRatioItemBinding bind(View view) {
        int id = R.id.aspect_ratio;
        TextView aspectRatio = view.findViewById(id);
        if (aspectRatio != null) {
            id = R.id.item;
            LinearLayout item = view.findViewById(id);
            if (item != null) {
                id = R.id.name;
                TextView name = view.findViewById(id);
                if (name != null) {
                    return new AspectRatioItemBinding((ConstraintLayout) view, aspectRatio, item, name);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
