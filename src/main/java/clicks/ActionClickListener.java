package clicks;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ca.imagecompressor.resizeImages.ResizeImageScreen;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import app.media.ImageStore;
import app.resize.ResizeInPercentageJob;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Click handler of the resize screen's action buttons; kind 4 is the Resize button. target must be
 * the screen that kind belongs to.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                // Resize: by percentage (ResizeInPercentageJob, off the main thread, behind the
                // progress dialog) or by pixels (resizeInPixel, where a blank side keeps the ratio).
                ResizeImageScreen screen = (ResizeImageScreen) target;
                if (screen.selectedImages.isEmpty()) {
                    ImageStore.fileHelper.showToast(screen, screen.getString(R.string.oops_something_went_wrong));
                    return;
                }
                if (screen.getBinding().rbPercentage.isChecked()) {
                    if (screen.getBinding().resizeEtPercentage.getText().toString().trim().isEmpty()) {
                        ImageStore.fileHelper.showToast(screen, screen.getString(R.string.resize_enter_percentage));
                        return;
                    }
                    ImageStore.fileHelper.showProgressDialog(screen, screen.getString(R.string.resizing_images));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(screen), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> new ResizeInPercentageJob(screen).run(continuation));
                } else {
                    String width = screen.getBinding().pixelEtWidth.getText().toString().trim();
                    String height = screen.getBinding().pixelEtHeight.getText().toString().trim();
                    if (width.isEmpty() && height.isEmpty()) {
                        ImageStore.fileHelper.showToast(screen, screen.getString(R.string.resize_enter_size));
                        return;
                    }
                    screen.resizeInPixel(width, height);
                }
                return;
            }
        }
    }
}
