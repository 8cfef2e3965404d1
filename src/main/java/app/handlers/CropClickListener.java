package app.handlers;

import android.view.View;

/** The main screen's crop card: opens the cropper as ScreenClickListener kind 1 does. */
public final class CropClickListener implements View.OnClickListener {
    private final ScreenClickListener cropBranch;

    public CropClickListener(Object activity, int kind) {
        this.cropBranch = new ScreenClickListener(activity, kind);
    }

    @Override
    public void onClick(View view) {
        cropBranch.onClick(view);
    }
}
