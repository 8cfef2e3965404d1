/*
 * Scales one image file to a given width and height, writes it through GalleryWriter and records
 * where it was stored. If decoding fails, or saveBitmap returns false, run switches to the main
 * thread for a try-again toast. Otherwise, the file GalleryWriter wrote is passed to
 * ImageStore.helper.saveImage. That result becomes screen.currentPath and, when not null, is added
 * to screen.savedImages. ShowTryAgainToast dismisses the progress dialog before showing its
 * message.
 */
package app.resize

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.media.GalleryWriter
import app.media.ImageStore
import com.ca.imagecompressor.resizeImages.ResizeImageScreen
import com.pentabit.image.compressor.photo.resizer.photo.editor.R
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveResizedImageJob(imagePath: String, width: Int, height: Int, screen: ResizeImageScreen) {
    private final val width = width
    private final val height = height
    private final val imagePath = imagePath
    private final val screen = screen

    public suspend fun run() {
        val myBitmap = BitmapFactory.decodeFile(imagePath)
            ?: return withContext(Dispatchers.Main) { ShowTryAgainToast(screen).run() }
        // Passing false as the filter argument scales without bilinear filtering.
        val resizedBitmap: Bitmap = Bitmap.createScaledBitmap(myBitmap, width, height, false)
        val stream = ByteArrayOutputStream()
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, screen.percentageQuality, stream)
        val galleryWriter = GalleryWriter(screen)
        val resizedUri: Uri? =
            if (galleryWriter.saveBitmap(resizedBitmap)) Uri.fromFile(File(galleryWriter.savedPath)) else null
        if (resizedUri != null) {
            val savedPath: String? = ImageStore.helper.saveImage(screen, resizedUri, "Resize_", "Resized")
            // currentPath is overwritten even when saveImage returns null, so it can end up null
            // after a failed store.
            screen.currentPath = savedPath
            if (savedPath != null) {
                screen.savedImages.add(savedPath)
            }
        } else {
            withContext(Dispatchers.Main) {
                ShowTryAgainToast(screen).run()
            }
        }
    }

    class ShowTryAgainToast(activity: ResizeImageScreen) {
        private final val activity = activity

        public suspend fun run() {
            // The dialog is dismissed first so the toast is not left behind an open progress
            // dialog.
            ImageStore.helper.dismissProgressDialog()
            val tryAgain: String = activity.resources.getString(R.string.try_again)
            ImageStore.helper.showToast(activity, tryAgain)
        }
    }
}
