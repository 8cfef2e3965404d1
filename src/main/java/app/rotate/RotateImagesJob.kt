/*
 * Rotates and flips each selected image, saves the results and opens a preview of them.
 * RotateImagesJob.run decodes every path, transforms it with one matrix, writes it through
 * GalleryWriter and records each saved path in the screen's resultList and in the shared
 * lastSavedPath ref. A failed save shows a retry toast on the main thread, and the loop goes on.
 * After the loop, SaveResultJob runs on the main thread and reports success or failure. On
 * success, StartPreviewJob deletes the temporary DCIM folder and starts PreviewImageActivity with
 * a copy of the results.
 */
package app.rotate

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import app.media.GalleryWriter
import app.media.ImageStore
import usage.UsageTracker
import com.ca.imagecompressor.activity.PreviewImageActivity
import com.ca.imagecompressor.rotatePhoto.RotatePhotoScreen
import com.pentabit.image.compressor.photo.resizer.photo.editor.R
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RotateImagesJob(private val screen: RotatePhotoScreen, private val lastSavedPath: Ref.ObjectRef<String?>) {
    suspend fun run() {
        for (i in screen.imagePaths.indices) {
            val bitmap: Bitmap? = BitmapFactory.decodeFile(screen.imagePaths[i])
            // A file that cannot be decoded is skipped with no message.
            if (bitmap != null) {
                // Rotate, then mirror around the bitmap's center.
                val matrix = Matrix()
                matrix.postRotate(screen.rotationAngle)
                matrix.postScale(
                    if (screen.flipHorizontal) -1f else 1f,
                    if (!screen.flipVertical) 1f else -1f,
                    bitmap.width / 2f,
                    bitmap.height / 2f
                )

                // createBitmap sizes the output to the transformed bounds, so a 400×300 image
                // rotated 90° comes out 300×400; the true flag enables filtering.
                val rotatedBitmap : Bitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
                )

                // output stays null unless saveBitmap reports success.
                var output: Uri? = null
                GalleryWriter(screen).apply {
                    if (saveBitmap(rotatedBitmap)) {
                        output = Uri.fromFile(File(savedPath))
                    }
                }

                if (output != null){
                    // The ref is overwritten on every successful image, so after the loop it holds
                    // the last saved path; a null result is not added to resultList.
                    lastSavedPath.element = ImageStore.helper.saveImage(screen, output, "Rotate_", "Rotated")

                    lastSavedPath.element?.let{
                        screen.resultList.add(it)
                    }

                } else {
                    // Dismissing the dialog and showing a toast touch the UI, so they are moved to
                    // the main dispatcher.
                    withContext(Dispatchers.Main) {
                        ShowTryAgainJob(screen).run()
                    }
                }
            }
        }
        // This launch is not awaited, so run can return before the result toast and the preview
        // happen.
        screen.lifecycleScope.launch(Dispatchers.Main) {
            SaveResultJob(screen).run(this)
        }
    }

    class ShowTryAgainJob(private val screen: RotatePhotoScreen) {
        fun run() {
            ImageStore.helper.dismissProgressDialog()
            ImageStore.helper.showToast(screen, screen.resources.getString(R.string.try_again))
        }
    }

    class SaveResultJob(private val screen: RotatePhotoScreen) {
        fun run(scope: CoroutineScope) {
            ImageStore.helper.dismissProgressDialog()
            // An empty list means no image was saved, and the user gets the retry message.
            if (screen.resultList.isNotEmpty()) {
                ImageStore.helper.showToast(screen,
                    screen.resources.getString(R.string.rotated_image_save_successfull))

                UsageTracker.getInstance(screen.applicationContext).onTaskCompleted()
                scope.launch {
                    StartPreviewJob(screen).run()
                }
            } else {
                ImageStore.helper.showToast(screen, screen.resources.getString(R.string.try_again))
            }
        }

        class StartPreviewJob(private val screen: RotatePhotoScreen) {
            fun run() {
                // Clear the temporary DCIM folder before showing the results.
                GalleryWriter(screen).deleteDirectory(
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Temp"
                    )
                )

                // A copy of resultList is passed because the list is cleared right afterwards.
                screen.startActivity(
                    Intent(screen, PreviewImageActivity::class.java).putExtra(
                        "isList", true
                    ).putExtra("list", ArrayList(screen.resultList))
                )
                // Clearing the list keeps a later run from showing these results again.
                screen.resultList.clear()
            }
        }
    }
}
