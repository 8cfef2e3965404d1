/*
 * Routes a click by kind to one of four actions, each treating target as a different type. The
 * actions go back from the single-image preview, start a multi-image pick in rotate mode, dismiss
 * an alert dialog, or build and show a popup menu around a PopupMenuButton's listener callbacks.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.ca.imagecompressor.ImagePreview.PreviewSingleImageView;
import com.ca.imagecompressor.activity.MainActivity;

import java.util.Objects;

import analytics.EventType;
import logging.Logger;
import app.ui.PopupMenuButton;
import app.ui.ToolType;
import tracking.EventTracker;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Meaning of `kind`:
     * - 0: PreviewSingleImageView (back)
     * - 1: MainActivity (rotate images)
     * - 2: AlertDialog (dismiss)
     * - otherwise: ToolType (show popup menu)
     */
    public ToolbarActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PreviewSingleImageView activity = (PreviewSingleImageView) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                Logger logger = Logger.getInstance();
                // The event is logged under the current screen id before the mode changes.
                EventTracker.getInstance().logEvent(activity.currentScreen.getID(), EventType.BTN, "RotateImage");
                Objects.requireNonNull(logger);

                // The rotate mode is set first, then picking starts.
                activity.mode = ToolType.Rotate;
                activity.pickMultipleImages();
                break;
            }
            case 2: {
                AlertDialog dialog = (AlertDialog) target;
                dialog.dismiss();
                break;
            }
            default: {
                PopupMenuButton button = (PopupMenuButton) target;
                Objects.requireNonNull(button);
                PopupMenu menu = new PopupMenu(view.getContext(), view, 83);
                // The listener fills the menu before it is shown; with no listener an empty menu
                // is shown.
                PopupMenuButton.Listener listener = button.listener;
                if (listener != null) {
                    listener.onCreated(menu);
                }

                menu.show();
                // The listener is read again after show, so onShown goes to whatever listener is
                // set at that moment.
                PopupMenuButton.Listener listener2 = button.listener;
                if (listener2 != null) {
                    listener2.onShown();
                }
                break;
            }
        }
    }
}
