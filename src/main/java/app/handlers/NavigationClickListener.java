/*
 * Target-and-kind click listener whose actions mostly leave the current screen: kind 0 forwards
 * the sheet's resize click to its listener, kinds 1 and 2 finish their activities, and kind 3 and
 * every other kind run the screen's back handling.
 */
package app.handlers;

import android.view.View;

import com.ca.imagecompressor.activity.ImageCroppingActivity;
import com.ca.imagecompressor.activity.PreviewImageActivity;
import com.ca.imagecompressor.colorPicker.ColorPickerScreen;
import com.ca.imagecompressor.rotatePhoto.RotatePhotoScreen;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // The sheet's resize view; listener must already be set by onAttach.
            case 0:
                ((EditOptionsSheet) this.target).listener.onResize();
                return;
            case 1:
                ImageCroppingActivity imageCroppingActivity = (ImageCroppingActivity) this.target;
                // finish closes this activity without starting another.
                imageCroppingActivity.finish();
                return;
            case 2:
                PreviewImageActivity previewImageActivity = (PreviewImageActivity) this.target;
                previewImageActivity.finish();
                return;
            case 3:
                ColorPickerScreen colorPickerScreen = (ColorPickerScreen) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorPickerScreen, "this$0");
                colorPickerScreen.onBackPressed();
                return;
            // Reached for any kind other than 0 to 3.
            default:
                RotatePhotoScreen rotateScreen = (RotatePhotoScreen) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rotateScreen, "this$0");
                rotateScreen.onBackPressed();
                return;
        }
    }
}
