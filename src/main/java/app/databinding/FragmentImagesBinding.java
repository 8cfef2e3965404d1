/*
 * Binds fragment_images: a no_image text and the rc_Images list, both required. bind nests the two
 * lookups and falls through to a single throw, so one statement reports whichever id was tried
 * last.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

/** View binding of fragment_images: the empty-folder text and the image list. */
public final class FragmentImagesBinding {
    public final ConstraintLayout root;
    public final TextView noImage;
    public final RecyclerView rcImages;

    public FragmentImagesBinding(ConstraintLayout root, TextView noImage, RecyclerView rcImages) {
        this.root = root;
        this.noImage = noImage;
        this.rcImages = rcImages;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentImagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_images, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentImagesBinding bind(View view) {
        int id = R.id.no_image;
        // Because the checks are nested, reaching the throw means either noImage was null, or
        // noImage was found and rcImages was not.
        TextView noImage = view.findViewById(id);
        if (noImage != null) {
            // Reassigning id before the second lookup lets the shared throw name rc_Images when
            // only the list is missing; for example, noImage found and rcImages absent gives the
            // rc_Images name.
            id = R.id.rc_Images;
            RecyclerView rcImages = view.findViewById(id);
            if (rcImages != null) {
                return new FragmentImagesBinding((ConstraintLayout) view, noImage, rcImages);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
