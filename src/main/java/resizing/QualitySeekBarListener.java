package resizing;

import android.widget.SeekBar;

import com.ca.imagecompressor.resizeImages.ResizeImageScreen;

/**
 * The output-quality seek bar of the resize screen: its progress (0-100) is the JPEG quality the
 * resized images are saved with, mirrored into the quality field.
 */
public final class QualitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ResizeImageScreen screen;

    public QualitySeekBarListener(ResizeImageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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
