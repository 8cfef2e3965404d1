/*
 * Handles clicks for three screens, and the mode passed in picks which one the activity is cast to
 * and what the click does. Mode 0 logs a "Convert" event and shows a progress dialog. It then
 * turns the selectImage drawable into a Bitmap and launches ChangeFormatJob on the IO dispatcher
 * in the screen's lifecycle scope. Mode 1 picks the x social template on the resize screen. Any
 * other mode logs "Rotate", shows a progress dialog and launches RotateImagesJob on IO.
 */
package app.imagecompressor.actions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.LifecycleOwnerKt;
import com.ca.imagecompressor.convertPhotoFormat.ConvertImageFormatScreen;
import com.ca.imagecompressor.resizeImages.ResizeImageScreen;
import com.ca.imagecompressor.rotatePhoto.RotatePhotoScreen;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import java.util.Objects;

import analytics.EventType;
import logging.Logger;
import app.media.ImageStore;
import app.rotate.RotateImagesJob;
import kotlin.jvm.internal.Ref;
import tracking.EventTracker;
import usage.UsageTracker;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * 0 means convert and 1 means resize; any other value means rotate, and screen must be the
     * matching screen class or the cast in onClick throws ClassCastException.
     */
    public final int mode;
    public final AppCompatActivity screen;

    public ActionClickListener(AppCompatActivity screen, int mode)
    {
        this.mode = mode;
        this.screen = screen;

    }

    @Override
    public final void onClick(View view)
    {
        switch (this.mode) {
            case 0:
                ConvertImageFormatScreen convertImageFormatScreen = (ConvertImageFormatScreen)this.screen;
                ImageStore.ImageFileHelper imageHelper = ImageStore.helper;
                Logger convertLogger = Logger.getInstance();
                EventTracker.getInstance().logEvent(convertImageFormatScreen.analyticsScreen.getID(), EventType.BTN, "Convert");
                // These checks only throw if a singleton instance is null; the returned values are
                // not kept.
                Objects.requireNonNull(convertLogger);
                Objects.requireNonNull(UsageTracker.getInstance(convertImageFormatScreen.getApplicationContext()));
                String message = convertImageFormatScreen.getResources().getString(R.string.converting_image_format);
                // The dialog is shown before any bitmap work, so it is already up if the drawable
                // turns out to be missing.
                imageHelper.showProgressDialog(convertImageFormatScreen, message);
                convertImageFormatScreen.getBinding().selectImage.invalidate();
                Drawable drawable = convertImageFormatScreen.getBinding().selectImage.getDrawable();
                // With no drawable there is nothing to convert, so the error message is shown and
                // no job is launched.
                if (drawable != null) {
                    int width = drawable.getIntrinsicWidth();
                    int height = drawable.getIntrinsicHeight();
                    Bitmap bitmap;
                    if (drawable instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
                        // A BitmapDrawable that holds no bitmap stops the click with an
                        // IllegalArgumentException.
                        if (bitmapDrawable.getBitmap() == null) {
                            throw new IllegalArgumentException("bitmap is null");
                        }

                        // The bitmap is reused as is when its pixel size equals the drawable's
                        // intrinsic size; otherwise a filtered copy is made, e.g. a 2000x1000
                        // bitmap reporting 1000x500 is scaled to 1000x500.
                        if (width == bitmapDrawable.getBitmap().getWidth() && height == bitmapDrawable.getBitmap().getHeight()) {
                            bitmap = bitmapDrawable.getBitmap();
                        } else {
                            bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
                        }
                    } else {
                        // Render the drawable into a bitmap of its intrinsic size, then restore its bounds
                        Rect bounds = drawable.getBounds();
                        int left = bounds.left;
                        int top = bounds.top;
                        int right = bounds.right;
                        int bottom = bounds.bottom;
                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        drawable.setBounds(0, 0, width, height);
                        drawable.draw(new Canvas(bitmap));
                        // Restoring the saved bounds keeps the ImageView drawing the drawable
                        // where it was before.
                        drawable.setBounds(left, top, right, bottom);
                    }

                    // lifecycleScope ties the job to the screen's lifecycle, so it is cancelled
                    // when the screen is destroyed; the null completion is replaced when launch
                    // calls create.
                    BuildersKt.launch(
                            LifecycleOwnerKt.getLifecycleScope(convertImageFormatScreen),
                            Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new ChangeFormatJob(convertImageFormatScreen, bitmap, null));
                } else {
                    convertImageFormatScreen.showErrorMessage();
                }

                return;
            case 1:
                ResizeImageScreen resizeImageScreen = (ResizeImageScreen)this.screen;
                // The x template view itself is passed as the selection.
                ImageView xButton = resizeImageScreen.getBinding().x;
                resizeImageScreen.selectSocialTemplate(xButton);
                return;
            default:
                RotatePhotoScreen rotatePhotoScreen = (RotatePhotoScreen)this.screen;
                Logger rotateLogger = Logger.getInstance();
                EventTracker.getInstance().logEvent(rotatePhotoScreen.analyticsScreen.getID(), EventType.BTN, "Rotate");
                Objects.requireNonNull(rotateLogger);
                Objects.requireNonNull(UsageTracker.getInstance(rotatePhotoScreen.getApplicationContext()));
                // Starts with a null element; the holder is shared with RotateImagesJob so that
                // the job can fill in a path.
                Ref.ObjectRef<String> lastSavedPath = new Ref.ObjectRef<String>();
                ImageStore.helper.showProgressDialog(rotatePhotoScreen, "Rotating Images");
                // The lambda builds a new RotateImagesJob on each start and runs it with the
                // coroutine's continuation.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(rotatePhotoScreen), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new RotateImagesJob(rotatePhotoScreen, lastSavedPath).run(continuation));
                return;
        }
    }
}
