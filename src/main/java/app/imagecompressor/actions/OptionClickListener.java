/*
 * Handles clicks for four kinds of target, and the option passed in picks which. Option 0 sets the
 * convert screen's format to "webp" and highlights WEBP against PNG and JPG. Option 1 picks the
 * linkedin template on the resize screen. Option 2 sets the rotation to 270 and highlights that
 * button against 0, 90 and 180. Any other option treats the target as a RateBarDialog: it launches
 * RateResultJob, stores a positive rating response, tracks the rating, marks the dialog rated and
 * dismisses it.
 */
package app.imagecompressor.actions;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleOwnerKt;
import com.ca.imagecompressor.convertPhotoFormat.ConvertImageFormatScreen;
import com.ca.imagecompressor.resizeImages.ResizeImageScreen;
import com.ca.imagecompressor.rotatePhoto.RotatePhotoScreen;

import java.util.Objects;

import analytics.EventType;
import logging.Logger;
import billing.RateResultJob;
import app.rate.RateBarDialog;
import com.telriro.premiumhelper.PremiumHelper;
import tracking.EventTracker;

public final class OptionClickListener implements View.OnClickListener
{
    public final int option;
    /**
     * Typed as Object because the four options use unrelated classes; it must match the option or
     * the cast throws ClassCastException.
     */
    public final Object target;

    public OptionClickListener(Object target, int option)
    {
        this.option = option;
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.option)
        {
                case 0:
                    ConvertImageFormatScreen convertScreen = (ConvertImageFormatScreen)this.target;
                    Logger convertLogger = Logger.getInstance();
                    EventTracker.getInstance().logEvent(convertScreen.analyticsScreen.getID(), EventType.BTN, "WEBP");
                    Objects.requireNonNull(convertLogger);
                    // The format is stored in lowercase, as the screen receives it.
                    convertScreen.targetFormat = "webp";
                    TextView webpButton = convertScreen.getBinding().btnWebp;
                    // These are the buttons to deselect, and the chosen button goes to
                    // selectFormatButton on its own.
                    TextView[] formatButtons = new TextView[2];
                    TextView pngButton = convertScreen.getBinding().btnPng;
                    formatButtons[0] = pngButton;
                    TextView jpgButton = convertScreen.getBinding().btnJpg;
                    formatButtons[1] = jpgButton;
                    convertScreen.selectFormatButton(webpButton, formatButtons);
                    break;
                case 1:
                    ResizeImageScreen resizeScreen = (ResizeImageScreen)this.target;
                    ImageView linkedinButton = resizeScreen.getBinding().linkedin;
                    resizeScreen.selectSocialTemplate(linkedinButton);
                    break;
                case 2:
                    RotatePhotoScreen rotateScreen = (RotatePhotoScreen)this.target;
                    Logger rotateLogger = Logger.getInstance();
                    EventTracker.getInstance().logEvent(rotateScreen.analyticsScreen.getID(), EventType.BTN, "270Degrees");
                    Objects.requireNonNull(rotateLogger);
                    // A float angle in degrees.
                    rotateScreen.rotationAngle = 270.0F;
                    TextView angle270Button = rotateScreen.getBinding().btn270Angle;
                    // The three other angle buttons are passed to be deselected.
                    TextView[] angleButtons = new TextView[3];
                    TextView angle180Button = rotateScreen.getBinding().btn180Angle;
                    angleButtons[0] = angle180Button;
                    TextView angle0Button = rotateScreen.getBinding().btn0Angle;
                    angleButtons[1] = angle0Button;
                    TextView angle90Button = rotateScreen.getBinding().btn90Angle;
                    angleButtons[2] = angle90Button;
                    rotateScreen.selectAngleButton(angle270Button, angleButtons);
                    break;
                default:
                    RateBarDialog rateBarDialog = (RateBarDialog)this.target;
                    FragmentActivity act = rateBarDialog.requireActivity();
                    Bundle bundle = rateBarDialog.getArguments();
                    // Stays false when the dialog has no arguments or lacks the key.
                    boolean rateSource = false;
                    if (bundle != null) {
                        rateSource = bundle.getBoolean("rate_source", false);
                    }

                    // Launched in the activity's lifecycle scope, not the dialog's, so the job can
                    // outlive the dismiss() a few lines down.
                    BuildersKt.launch(
                            LifecycleOwnerKt.getLifecycleScope(act), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RateResultJob(rateSource, act, null));
                    PremiumHelper.Companion components = PremiumHelper.Companion;
                    // Stores the rate response "positive" in the premium helper's preferences.
                    components.getInstance().preferences.setRateResponse("positive");
                    // Tracks the rating as "rate" with the value 5.
                    rateBarDialog.trackRating("rate", 5);
                    components.getInstance().rateHelper.onRated();
                    // The dialog is marked as rated before dismiss() is called.
                    rateBarDialog.rated = true;
                    rateBarDialog.dismiss();
        }

    }
}
