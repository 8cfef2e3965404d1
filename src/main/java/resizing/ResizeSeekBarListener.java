/*
 * Keeps resizePercentage and the resize text equal to the seek bar's progress on every change,
 * whether from the user or from code.
 */
package resizing;

import android.widget.SeekBar;

import com.ca.imagecompressor.resizeImages.ResizeImageScreen;

/** Resize-percentage seek bar: mirrored into the percentage field the percentage job reads. */
public final class ResizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ResizeImageScreen screen;

    public ResizeSeekBarListener(ResizeImageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // No clamping happens here: progress 50 sets resizePercentage to 50 and the text to "50",
        // and 0 passes through unchanged.
        screen.resizePercentage = progress;
        screen.getBinding().resizeEtPercentage.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
