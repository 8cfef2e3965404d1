/*
 * Click handler shared by the resize screen's buttons, chosen by kind. For kind 4 it reads the
 * mode radio button and checks the matching fields. It then either shows a progress dialog and
 * runs the percentage job on the IO dispatcher, or hands the width and height text to the screen's
 * pixel resize.
 */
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

/** Resize screen buttons; kind 4 = Resize: percentage path (ResizeInPercentageJob) or pixel path (resizeInPixel). */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every other kind is ignored.
        if (kind != 4) {
            return;
        }
        ResizeImageScreen screen = (ResizeImageScreen) target;
        if (screen.getBinding().rbPercentage.isChecked()) {
            // Whitespace alone counts as empty, so a toast asks for a value and nothing starts.
            if (screen.getBinding().resizeEtPercentage.getText().toString().trim().isEmpty()) {
                ImageStore.helper.showToast(screen, screen.getString(R.string.resize_enter_percentage));
                return;
            }
            ImageStore.helper.showProgressDialog(screen, screen.getString(R.string.resizing_images));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(screen), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new ResizeInPercentageJob(screen).run(continuation));
        } else {
            String width = screen.getBinding().pixelEtWidth.getText().toString().trim();
            String height = screen.getBinding().pixelEtHeight.getText().toString().trim();
            // Either field alone is enough; the other is passed on as an empty string.
            if (width.isEmpty() && height.isEmpty()) {
                ImageStore.helper.showToast(screen, screen.getString(R.string.resize_enter_size));
                return;
            }
            screen.resizeInPixel(width, height);
        }
    }
}
