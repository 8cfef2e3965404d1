package androidx.viewpager2.widget;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemImageBinding;

/**
 * The item_image binding under the name ImageAdapter gives it: c is the root, d the delete icon,
 * e the thumbnail.
 */
public final class d extends ItemImageBinding {
    public final ConstraintLayout c;
    public final ImageView d;
    public final ImageView e;

    public d(ConstraintLayout c, ImageView d, ImageView e) {
        super(c, d, e);
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
