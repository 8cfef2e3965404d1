/*
 * Binds the edit sheet's tool options, which are all LinearLayouts under a ConstraintLayout root.
 * Both inflate overloads inflate detached, attach by hand only when asked, and then call bind.
 * bind looks up the five ids in a loop and stops at the first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

/** View binding of fragment_edit_opt: the five tool options of the edit sheet. */
public final class FragmentEditOptBinding {
    public final ConstraintLayout root;
    public final LinearLayout compress;
    public final LinearLayout crop;
    public final LinearLayout format;
    public final LinearLayout resize;
    public final LinearLayout rotate;

    public FragmentEditOptBinding(ConstraintLayout root, LinearLayout compress, LinearLayout crop,
                                  LinearLayout format, LinearLayout resize, LinearLayout rotate) {
        this.root = root;
        this.compress = compress;
        this.crop = crop;
        this.format = format;
        this.resize = resize;
        this.rotate = rotate;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentEditOptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEditOptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_edit_opt, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentEditOptBinding bind(View view) {
        // ids and the constructor's arguments share one order: compress, crop, format, resize,
        // rotate. Adding a tool means extending this array, the views indices and the constructor
        // call together.
        int[] ids = {R.id.compress, R.id.crop, R.id.format, R.id.resize, R.id.rotate};
        LinearLayout[] views = new LinearLayout[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findViewById is generic, so a view of another class under one of these ids fails
            // with ClassCastException on this store into the LinearLayout array.
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentEditOptBinding((ConstraintLayout) view, views[0], views[1], views[2], views[3], views[4]);
    }
}
