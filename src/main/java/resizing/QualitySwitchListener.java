/*
 * Links the switch to the quality seek bar and field: the seek bar is disabled while the switch is
 * on.
 */
package resizing;

import android.widget.CompoundButton;

import com.ca.imagecompressor.resizeImages.ResizeImageScreen;

/** "Original quality" switch: on saves at quality 100 and locks the quality seek bar. */
public final class QualitySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ResizeImageScreen screen;

    public QualitySwitchListener(ResizeImageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        screen.getBinding().pqSbPercentage.setEnabled(!isChecked);
        // Turning the switch off restores the seek bar's current progress, for example 60, instead
        // of keeping 100, and the text field then shows that value.
        screen.percentageQuality = isChecked ? 100 : screen.getBinding().pqSbPercentage.getProgress();
        screen.getBinding().pqEtPercentage.setText(String.valueOf(screen.percentageQuality));
    }
}
