/*
 * Base Glide resource holding a Drawable that is checked to be non-null. Subclasses supply the
 * size, the class and the recycling behaviour.
 */
package app.drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        this.drawable = Objects.requireNonNull(drawable, "Argument must not be null");
    }

    @Override
    public final Object get() {
        // When the drawable has a constant state, each call returns a new drawable built from it,
        // so callers do not share one drawable's mutable state.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            // A drawable without a constant state cannot be copied, so the same instance is
            // returned on every call.
            return drawable;
        }

        return constantState.newDrawable();
    }

    @Override
    public void initialize() {
        // Calls prepareToDraw on the bitmap of a BitmapDrawable or on a GIF's first frame; other
        // drawable types need no preparation.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            ((com.bumptech.glide.load.resource.gif.GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }
}
