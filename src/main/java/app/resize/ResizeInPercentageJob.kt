/*
 * Resizes every selected image by a percentage typed on the screen, then reports the outcome on
 * the main thread. run decodes each path, skips files that do not decode, scales both sides by the
 * percentage and hands the new size to ResizeImageScreen.resizeImage. After the loop,
 * NotifySaveResultJob checks screen.savedImages to choose a success or try-again toast. On
 * success, RefreshScreenAction opens the preview. The screen holds the shared state:
 * selectedImages, resizePercentage and savedImages.
 */
package app.resize

import android.graphics.BitmapFactory
import androidx.lifecycle.lifecycleScope
import usage.UsageTracker
import app.media.ImageStore
import com.ca.imagecompressor.resizeImages.ResizeImageScreen
import com.pentabit.image.compressor.photo.resizer.photo.editor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResizeInPercentageJob(screen: ResizeImageScreen) {
    private final val screen = screen

    public suspend fun run() {
        val imageCount: Int = screen.selectedImages.size
        for (j in 0 until imageCount) {
            val image = BitmapFactory.decodeFile(screen.selectedImages[j])
            if (image == null) continue
            val availableImageWidth: Int = image.width
            val availableImageHeight: Int = image.height
            // The percentage field is read again for every image, so each image uses the text
            // present at that moment.
            var percentage: Int = screen.binding.resizeEtPercentage.text.toString().toInt()
            screen.resizePercentage = percentage
            // A zero or negative percentage is raised to 1 so that the scaled sides cannot
            // collapse to nothing.
            if (percentage <= 0) {
                percentage = 1
            }
            screen.resizePercentage = percentage

            // The side is scaled, truncated, then held at 1 or more. For example, 1234 px at 25%
            // gives 308.5, which becomes 308. A 3 px side at 10% gives 0.3, which truncates to 0
            // and is raised to 1.
            val newWidth: Int = (availableImageWidth / 100.0 * percentage).toInt().coerceAtLeast(1)
            val newHeight: Int = (availableImageHeight / 100.0 * percentage).toInt().coerceAtLeast(1)
            ResizeImageScreen.resizeImage(
                screen,
                newWidth,
                newHeight,
                screen.selectedImages[j]
            )
        }
        // This is launched only after the loop, so the result covers every image. It runs on Main
        // because it dismisses a dialog and shows toasts.
        screen.lifecycleScope.launch(Dispatchers.Main) {
            NotifySaveResultJob(screen, this).run()
        }
    }

    class NotifySaveResultJob(
        private val screen: ResizeImageScreen,
        private val scope: CoroutineScope
    ) {
        public suspend fun run() {
            ImageStore.helper.dismissProgressDialog()
            // An empty savedImages means no image from this run was recorded as saved.
            if (!screen.savedImages.isEmpty()) {
                val saveSuccessful: String =
                    screen.resources.getString(R.string.resize_image_save_successfull)
                ImageStore.helper.showToast(screen, saveSuccessful)
                UsageTracker.getInstance(screen.applicationContext).onTaskCompleted()
                // The preview opens in a separate coroutine on the same scope, after the toast and
                // the usage event.
                scope.launch {
                    RefreshScreenAction(screen).run()
                }
            } else {
                val tryAgain: String = screen.resources.getString(R.string.try_again)
                ImageStore.helper.showToast(screen, tryAgain)
            }
        }
    }

    class RefreshScreenAction(screen: ResizeImageScreen) {
        private final val screen = screen

        public suspend fun run() {
            ResizeImageScreen.openPreview(screen)
        }
    }
}
