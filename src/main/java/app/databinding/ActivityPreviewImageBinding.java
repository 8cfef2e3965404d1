/*
 * Binds activity_preview_image: the back icon, the result pager, and the share and try-another
 * buttons, all required. inflate builds the layout detached, adds it when asked and defers to
 * bind. bind resolves the four ids in order, throws a NullPointerException naming the first id not
 * found, and wraps the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

/** View binding of activity_preview_image: the saved result(s) with back, share and try another. */
public final class ActivityPreviewImageBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final ViewPager2 viewPager;
    public final TextView share;
    public final TextView tryAnother;

    public ActivityPreviewImageBinding(ConstraintLayout root, ImageView backIcon, ViewPager2 viewPager, TextView share, TextView tryAnother) {
        this.root = root;
        this.backIcon = backIcon;
        this.viewPager = viewPager;
        this.share = share;
        this.tryAnother = tryAnother;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityPreviewImageBinding inflate(LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ActivityPreviewImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_preview_image, parent, false);
        if (attachToParent) {
            // Added by hand after inflating detached, so the returned view is the layout root and
            // never the parent.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPreviewImageBinding bind(View view) {
        // id is reassigned before every lookup, and the throw reads it, so the message names the
        // view just searched.
        int id;
        id = R.id.back_icon;
        ImageView backIcon = view.findViewById(id);
        if (backIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.view_pager;
        ViewPager2 viewPager = view.findViewById(id);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The button ids carry a _btn suffix that the field names drop: share_btn becomes share
        // and try_another_btn becomes tryAnother.
        id = R.id.share_btn;
        TextView share = view.findViewById(id);
        if (share == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.try_another_btn;
        TextView tryAnother = view.findViewById(id);
        if (tryAnother == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast to ConstraintLayout, so bind must receive the layout's root and not a
        // child.
        return new ActivityPreviewImageBinding((ConstraintLayout) view, backIcon, viewPager, share, tryAnother);
    }
}
