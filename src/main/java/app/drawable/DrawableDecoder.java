package app.drawable;

import a3.w_2;

import android.graphics.drawable.Drawable;

import java.io.IOException;

import load.i_2;
import load.k_2;

public final class DrawableDecoder implements k_2{

    public DrawableDecoder(){

    }

    @Override
    public final boolean a(Object source, i_2 options) throws IOException {
        Drawable image = (Drawable)source;
        // Every source is accepted.
        return true;
    }

    @Override
    public final w_2 b(Object source, int width, int height, i_2 options) throws IOException {
        Drawable image = (Drawable)source;
        // A null drawable gives a null resource instead of throwing.
        return image != null ? new PlainDrawableResource(image) : null;
    }



}
