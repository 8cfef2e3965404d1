/*
 * Forwards every click to a ToolbarClickListener built once in the constructor with the same
 * activity and kind, so the card behaves exactly like that branch.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** The main screen's compress card: the purchase check and image pick of ToolbarClickListener kind 1. */
public final class CompressClickListener implements View.OnClickListener {
    private final ToolbarClickListener compressBranch;

    public CompressClickListener(AppCompatActivity activity, int kind) {
        this.compressBranch = new ToolbarClickListener(activity, kind);
    }

    @Override
    public void onClick(View view) {
        compressBranch.onClick(view);
    }
}
