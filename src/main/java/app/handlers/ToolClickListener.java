/*
 * Target-and-kind click listener for assorted tool buttons. onClick casts the stored target to the
 * type its kind expects: kind 0 forwards the sheet's crop click, kind 1 shares the previewed
 * image, kind 2 chooses JPG output, kind 3 picks a social template, kind 4 chooses a 90-degree
 * rotation, kind 5 updates a panel's state, and every other kind dismisses a rating dialog. A
 * target whose type does not match its kind throws ClassCastException.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.EventType;
import logging.Logger;

import com.ca.imagecompressor.activity.PreviewImageActivity;
import com.ca.imagecompressor.convertPhotoFormat.ConvertImageFormatScreen;
import com.ca.imagecompressor.resizeImages.ResizeImageScreen;
import com.ca.imagecompressor.rotatePhoto.RotatePhotoScreen;

import java.util.Objects;

import app.rate.RateBarDialog;

import billing.LifecycleRegistrar;

import tracking.EventTracker;

import widgets.StatePanel;
import widgets.StateStore;
import widgets.ViewState;

public final class ToolClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ToolClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // The sheet's crop view; listener must already be set by onAttach.
            case 0:
                ((EditOptionsSheet) this.target).listener.onCrop();
                return;
            case 1:
                PreviewImageActivity previewActivity = (PreviewImageActivity) this.target;
                Objects.requireNonNull(previewActivity);
                Logger shareLogger = Logger.getInstance();
                EventTracker.getInstance().logEvent(previewActivity.screen.getID(), EventType.BTN, "Share");
                Objects.requireNonNull(shareLogger);
                // Builds an ACTION_SEND intent that carries imageUri as EXTRA_STREAM and is typed
                // with the activity's mimeType.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", previewActivity.imageUri);
                intent.setType(previewActivity.mimeType);
                // Lets the receiving app read imageUri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The intent is not started directly; it goes to LifecycleRegistrar.startChooser
                // with "Share via" as the title.
                LifecycleRegistrar.INSTANCE.startChooser(previewActivity, intent, "Share via");
                return;
            case 2:
                ConvertImageFormatScreen convertScreen = (ConvertImageFormatScreen) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(convertScreen, "this$0");
                Logger formatLogger = Logger.getInstance();
                EventTracker.getInstance().logEvent(convertScreen.analyticsScreen.getID(), EventType.BTN, "JPG");
                Objects.requireNonNull(formatLogger);
                // Stored as lowercase "jpg", then btnJpg is passed as the chosen button and the
                // WebP and PNG buttons as the others to selectFormatButton.
                convertScreen.targetFormat = "jpg";
                TextView textView = convertScreen.getBinding().btnJpg;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.btnJpg");
                TextView[] formatViews = new TextView[2];
                TextView webpButton = convertScreen.getBinding().btnWebp;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(webpButton, "binding.btnWebp");
                formatViews[0] = webpButton;
                TextView pngButton = convertScreen.getBinding().btnPng;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pngButton, "binding.btnPng");
                formatViews[1] = pngButton;
                convertScreen.selectFormatButton(textView, formatViews);
                return;
            case 3:
                ResizeImageScreen resizeScreen = (ResizeImageScreen) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resizeScreen, "this$0");
                // Uses the binding's facebook view as the chosen template.
                ImageView imageView = resizeScreen.getBinding().facebook;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.facebook");
                resizeScreen.selectSocialTemplate(imageView);
                return;
            case 4:
                RotatePhotoScreen rotateScreen = (RotatePhotoScreen) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rotateScreen, "this$0");
                Logger rotateLogger = Logger.getInstance();
                EventTracker.getInstance().logEvent(rotateScreen.analyticsScreen.getID(), EventType.BTN, "90Degrees");
                Objects.requireNonNull(rotateLogger);
                // Sets the angle to 90, then marks btn90Angle chosen against the 180, 270 and
                // 0-degree buttons, as the 0-degree branch of EditOptionClickListener does.
                rotateScreen.rotationAngle = 90.0f;
                TextView textView2 = rotateScreen.getBinding().btn90Angle;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "binding.btn90Angle");
                TextView[] angleViews = new TextView[3];
                TextView angle180Button = rotateScreen.getBinding().btn180Angle;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(angle180Button, "binding.btn180Angle");
                angleViews[0] = angle180Button;
                TextView angle270Button = rotateScreen.getBinding().btn270Angle;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(angle270Button, "binding.btn270Angle");
                angleViews[1] = angle270Button;
                TextView angle0Button = rotateScreen.getBinding().btn0Angle;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(angle0Button, "binding.btn0Angle");
                angleViews[2] = angle0Button;
                rotateScreen.selectAngleButton(textView2, angleViews);
                return;
            case 5:
                StatePanel statePanel = (StatePanel) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statePanel, "this$0");
                StateStore stateStore = statePanel.store;
                // Builds the new state with ViewState.copy$default from the current one, with true
                // as its first value, and hands it to setState.
                stateStore.setState(ViewState.copy$default(stateStore.state, true, 0, 0, null, null, 30));
                return;
            // Reached for any kind other than 0 to 5.
            default:
                RateBarDialog rateDialog = (RateBarDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rateDialog, "this$0");
                // Closes the rating dialog.
                rateDialog.dismiss();
                return;
        }
    }
}
