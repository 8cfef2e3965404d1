/*
 * Mirrors the quality seek bar's position into the screen's qualityText label as a plain number;
 * for example, progress 75 shows "75". Progress changes are the only event with an effect. The
 * touch start and stop callbacks only check that the seek bar is not null.
 */
package app.imagecompressor.tasks;

import android.widget.SeekBar;

import com.ca.imagecompressor.ImageCompressor.ImageCompressorScreen;

import kotlin.jvm.internal.Intrinsics;

public final class QualitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Screen whose binding holds the quality label.
     */
    public final ImageCompressorScreen screen;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Updates on every change, whether from the user or from code, because fromUser is
        // ignored.
        screen.getBinding().qualityText.setText(String.valueOf(progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    public QualitySeekBarListener(ImageCompressorScreen screen) {
        this.screen = screen;
    }
}
