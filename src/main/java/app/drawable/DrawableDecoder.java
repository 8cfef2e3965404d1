/*
 * Passes an existing Drawable through Glide's decode step unchanged by wrapping it in a
 * PlainDrawableResource. handles casts the source and accepts every Drawable, and a source of any
 * other type fails the cast.
 */
package app.drawable;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.Drawable;

import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public final class DrawableDecoder implements ResourceDecoder {

    public DrawableDecoder(){

    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        Drawable image = (Drawable)source;
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        Drawable image = (Drawable)source;
        // A null source yields a null resource rather than an exception.
        return image != null ? new PlainDrawableResource(image) : null;
    }



}
