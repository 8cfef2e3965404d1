package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** ContextCompat's colour and drawable look-ups under the names the resize adapters use. */
public final class ContextResources {
    /** The lock ContextCompat guards its shared state with (read only to make sure it is set up). */
    public static final Object lock = new Object();

    private ContextResources() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static final class DrawableLoader {
        private DrawableLoader() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
