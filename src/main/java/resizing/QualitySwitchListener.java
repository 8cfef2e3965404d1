package resizing;

import android.widget.CompoundButton;

import com.ca.imagecompressor.resizeImages.ResizeImageScreen;

/**
 * The "original quality" switch of the resize screen: on saves at quality 100 and locks the
 * quality seek bar; off goes back to the seek bar's quality.
 */
public final class QualitySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ResizeImageScreen screen;

    public QualitySwitchListener(ResizeImageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        screen.getBinding().pqSbPercentage.setEnabled(!isChecked);
        if (isChecked) {
            screen.percentageQuality = 100;
        } else {
            screen.percentageQuality = screen.getBinding().pqSbPercentage.getProgress();
        }
        screen.getBinding().pqEtPercentage.setText(String.valueOf(screen.percentageQuality));
    }
}
