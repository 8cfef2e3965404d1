/*
 * Handles two main-screen clicks, and each first logs a button event tagged with the current
 * screen's ID. Kind 1 opens the premium offer through RelaunchManager with the source
 * main-toolbar-remove-ads. Every other kind stores the ConvertFormat mode on MainActivity and then
 * launches the image picker through the activity's result launcher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import analytics.EventType;

import app.relaunch.RelaunchManager;
import app.ui.CropMode;

import com.ca.imagecompressor.activity.MainActivity;
import com.github.drjacky.imagepicker.ImagePickerActivity;

import tracking.EventTracker;

/**
 * Main screen clicks that have no shared handler: kind 1 is the toolbar's remove-ads icon (the
 * premium offer), kind 2 the convert-format card (picks one image from the gallery; the result
 * reaches MainActivity.handlePickedImage through the ConvertFormat mode).
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public ToolbarClickListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The cast requires the host to be a MainActivity; any other activity throws
        // ClassCastException on the first click.
        MainActivity mainActivity = (MainActivity) this.activity;
        // Every kind other than 1, not only 2, takes the else branch.
        if (this.kind == 1) {
            EventTracker.getInstance().logEvent(mainActivity.currentScreen.getID(), EventType.BTN, "RemoveAds");
            // A theme of -1 keeps the offer screen's default theme.
            RelaunchManager.relaunchWithOffer(mainActivity, "main-toolbar-remove-ads", -1);
        } else {
            EventTracker.getInstance().logEvent(mainActivity.currentScreen.getID(), EventType.BTN, "ConvertFormat");
            // The mode is set before the picker opens, so the result goes to handlePickedImage.
            mainActivity.appState = CropMode.ConvertFormat;
            mainActivity.activityResultLauncher.launch(new Intent(mainActivity, ImagePickerActivity.class));
        }
    }
}
