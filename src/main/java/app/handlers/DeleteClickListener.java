/*
 * Handles a tap on an image's delete icon. It logs a "Delete" button event for the my-photos
 * screen, then shows a Yes/No confirmation dialog on the adapter's activity. Yes hands off to
 * ImageActionListener with kind 0, which deletes the file and updates the list. No only dismisses
 * the dialog through the shared DismissClickListener.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import analytics.EventType;
import logging.Logger;
import analytics.AnalyticsScreen;
import app.media.ImageItem;
import tracking.EventTracker;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is made per bound row, so each listener remembers which image its dialog is about.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final ImageItem image;

    public DeleteClickListener(ImageAdapter adapter, ImageItem image) {
        this.adapter = adapter;
        this.image = image;
    }

    @Override
    public final void onClick(View v) {
        ImageAdapter adapter = this.adapter;
        ImageItem image = this.image;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(image, "$image");

        Logger logger = Logger.getInstance();
        EventTracker.getInstance().logEvent(AnalyticsScreen.MyPhotosScreen.getID(), EventType.BTN, "Delete");
        Objects.requireNonNull(logger);

        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
        Context context = adapter.activity;
        // Throws when the adapter's activity was never set, so no dialog can appear without a
        // context.
        Intrinsics.checkNotNull(context);
        // setCancelable(false) stops back or outside taps from closing the dialog, so the user
        // must pick Yes or No.
        builder.setMessage(context.getResources().getString(R.string.delete_title))
                .setCancelable(false)
                .setPositiveButton("Yes", new ImageActionListener(adapter, image, 0))
                .setNegativeButton("No", DismissClickListener.INSTANCE);

        AlertDialog alert = builder.create();
        alert.show();
    }
}
