/*
 * Loads a drawable by resource id, first through AppCompat with an optional theme and then through
 * ResourcesCompat or ContextCompat when that path fails or is turned off.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {

    /**
     * Shared across threads; once the AppCompat path throws NoClassDefFoundError, it stays off for
     * every later call in the process.
     */
    public static volatile boolean resourceLoadEnabled = true;

    public static Drawable loadDrawable(Context applicationContext, Context context, int resId, Resources.Theme providedTheme) {
        try {
            if (DrawableLoader.resourceLoadEnabled) {
                return loadDrawableWithTheme(context, resId, providedTheme);
            }
        } catch (NoClassDefFoundError e) {
            resourceLoadEnabled = false;
        } catch (IllegalStateException e) {
            // The exception is rethrown when the context belongs to the app's own package; for
            // another package's context the drawable is loaded without a theme.
            if (applicationContext.getPackageName().equals(context.getPackageName())) {
                throw e;
            }
            return androidx.core.content.ContextCompat.getDrawable(context, resId);
        } catch (Resources.NotFoundException e) {
            // fall back to loading through the resources below
        }

        // Reached when loading is turned off or after NoClassDefFoundError or NotFoundException;
        // with no theme given, the context's own theme is used.
        Resources.Theme theme = providedTheme != null ? providedTheme : context.getTheme();
        return androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), resId, theme);
    }

    public static Drawable loadDrawableWithTheme(Context context, int resId, Resources.Theme theme) {
        Context contextWithTheme = context;
        if (theme != null) {
            // Wraps the context with the given theme and applies that theme's resource
            // configuration, so the drawable resolves against the theme.
            contextWithTheme = new androidx.appcompat.view.ContextThemeWrapper(context, theme);
            ((androidx.appcompat.view.ContextThemeWrapper) contextWithTheme).applyOverrideConfiguration(theme.getResources().getConfiguration());
        }

        return androidx.appcompat.content.res.AppCompatResources.getDrawable(contextWithTheme, resId);
    }

}
