/*
 * Copies every progress change into the screen's percentageQuality and shows it as text in
 * pqEtPercentage.
 */
package resizing;

import android.widget.SeekBar;

import com.ca.imagecompressor.resizeImages.ResizeImageScreen;

/** Output-quality seek bar: its progress is the JPEG quality the resized images are saved with. */
public final class QualitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ResizeImageScreen screen;

    public QualitySeekBarListener(ResizeImageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so calls to setProgress from code also land here. For example,
        // progress 75 gives quality 75 and the text "75".
        screen.percentageQuality = progress;
        screen.getBinding().pqEtPercentage.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
