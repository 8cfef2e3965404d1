/*
 * One click listener class serves several screens: the constructor stores a target object and a
 * kind, and onClick casts the target to the type that kind expects and runs that screen's action.
 * Kind 0 forwards to the edit sheet's listener, kind 1 starts the crop result task, kind 2 returns
 * to the main screen, kind 3 goes back, and every other kind selects the 0-degree rotation. A
 * target of the wrong type for its kind fails with ClassCastException on the first click.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import analytics.EventType;
import logging.Logger;

import com.applovin.exoplayer2.b.d0_2;
import com.ca.imagecompressor.activity.ImageCroppingActivity;
import com.ca.imagecompressor.activity.MainActivity;
import com.ca.imagecompressor.activity.PreviewImageActivity;
import com.ca.imagecompressor.convertPhotoFormat.ConvertImageFormatScreen;
import com.ca.imagecompressor.rotatePhoto.RotatePhotoScreen;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import java.util.Objects;

import tracking.EventTracker;

public final class EditOptionClickListener implements View.OnClickListener {
    /**
     * Set once at construction; picks the branch in onClick.
     */
    public final int kind;
    /**
     * Object the action runs on; its type must match kind.
     */
    public final Object target;

    public EditOptionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 is the sheet's rotate option.
            case 0:
                ((EditOptionsSheet) this.target).listener.onRotate();
                return;
            case 1:
                ImageCroppingActivity cropActivity = (ImageCroppingActivity) this.target;
                Objects.requireNonNull(cropActivity);
                Logger cropLogger = Logger.getInstance();
                // Logged before the progress dialog opens, so the event is recorded even when the
                // crop below fails.
                EventTracker.getInstance().logEvent(cropActivity.screen.getID(), EventType.BTN, "Done");
                Objects.requireNonNull(cropLogger);
                try {
                    // The dialog is shown before the task goes to the executor; an exception from
                    // showing it, from getCroppedImage or from execute lands in the catch, which
                    // shows a toast instead.
                    cropActivity.progressDialog.show();
                    cropActivity.executor.execute(new d0_2(cropActivity, cropActivity.binding.cropImageView.getCroppedImage(), 1));
                    return;
                } catch (Exception unused) {
                    Toast.makeText(cropActivity, cropActivity.getString(R.string.permission_not_granted), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                PreviewImageActivity previewActivity = (PreviewImageActivity) this.target;
                Objects.requireNonNull(previewActivity);
                Logger previewLogger = Logger.getInstance();
                EventTracker.getInstance().logEvent(previewActivity.screen.getID(), EventType.BTN, "TRY_ANOTHER");
                Objects.requireNonNull(previewLogger);
                // Starts the main screen, then finishAffinity finishes this activity and the ones
                // below it in the task that share its affinity, so back does not return here.
                previewActivity.startActivity(new Intent(previewActivity, MainActivity.class));
                previewActivity.finishAffinity();
                return;
            case 3:
                ConvertImageFormatScreen convertScreen = (ConvertImageFormatScreen) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(convertScreen, "this$0");
                convertScreen.onBackPressed();
                return;
            // Reached for any kind not 0 to 3, negative values included.
            default:
                RotatePhotoScreen rotateScreen = (RotatePhotoScreen) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rotateScreen, "this$0");
                Logger rotateLogger = Logger.getInstance();
                EventTracker.getInstance().logEvent(rotateScreen.analyticsScreen.getID(), EventType.BTN, "0Degrees");
                Objects.requireNonNull(rotateLogger);
                // Sets the angle to 0, then hands the 0-degree button as the chosen one and the
                // 180, 270 and 90-degree buttons as the others to selectAngleButton.
                rotateScreen.rotationAngle = 0.0f;
                TextView textView = rotateScreen.getBinding().btn0Angle;
                // Each binding lookup is checked and throws with the binding field's name if it is
                // null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.btn0Angle");
                TextView[] views = new TextView[3];
                TextView angle180Button = rotateScreen.getBinding().btn180Angle;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(angle180Button, "binding.btn180Angle");
                views[0] = angle180Button;
                TextView angle270Button = rotateScreen.getBinding().btn270Angle;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(angle270Button, "binding.btn270Angle");
                views[1] = angle270Button;
                TextView angle90Button = rotateScreen.getBinding().btn90Angle;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(angle90Button, "binding.btn90Angle");
                views[2] = angle90Button;
                rotateScreen.selectAngleButton(textView, views);
                return;
        }
    }
}
