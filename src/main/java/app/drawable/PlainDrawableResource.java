/*
 * Wraps an arbitrary Drawable for Glide, using the drawable's runtime class as its resource class
 * and doing nothing on recycle.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class PlainDrawableResource extends DrawableResource<Drawable>{
    public PlainDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public final int getSize() {
        // Four bytes per pixel, never below 1; a drawable with intrinsic width -1 and height 100
        // gives -400, which is raised to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final void recycle() {

    }
}
