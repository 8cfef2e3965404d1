/*
 * Dispatches a view click by kind to one of three screen actions. It casts target to the screen
 * that kind expects, so a mismatched pair fails with ClassCastException only when the click
 * happens.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ca.imagecompressor.ImagePreview.ImagesPreviewScreen;
import com.ca.imagecompressor.activity.ImageCroppingActivity;
import com.ca.imagecompressor.activity.MainActivity;

import analytics.EventType;
import logging.Logger;
import app.rate.RateDialogFragment;
import tracking.EventTracker;
import app.ui.CropMode;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * kind = 0 → ImagesPreviewScreen (close screen)
     * kind = 1 → MainActivity (open cropping)
     * otherwise → RateDialogFragment (dismiss)
     */
    public ScreenClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // ImagesPreviewScreen
                Activity screen = (ImagesPreviewScreen) target;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.finish();
                break;
            }
            case 1: {
                // MainActivity
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                Logger logger = Logger.getInstance();
                // The event uses the activity's current screen id and is logged before crop mode
                // is set.
                EventTracker.getInstance().logEvent(activity.currentScreen.getID(), EventType.BTN, "Crop");
                Objects.requireNonNull(logger);

                // Crop mode is recorded on the activity before the cropper is launched.
                activity.appState = CropMode.Crop;
                Intent intent = new Intent(activity, ImageCroppingActivity.class);
                intent.putExtra("is_camera", true);
                // Going through the activity's result launcher delivers the cropper's result back
                // to MainActivity.
                activity.activityResultLauncher.launch(intent);
                break;
            }
            default: {
                // RateDialogFragment
                DialogFragment dialog = (RateDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Unlike dismiss, this does not throw if the dialog's state has already been
                // saved.
                dialog.dismissAllowingStateLoss();
                break;
            }
        }
    }
}
