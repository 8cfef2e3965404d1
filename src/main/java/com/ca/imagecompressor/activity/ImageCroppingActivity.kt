/*
 * Crops an image for the edit flows and returns the result to its caller. The image comes from the
 * intent's data or, with no data on a first start, from a camera or gallery picker chosen by
 * "is_camera". Saving the crop runs on a single background thread, and the outcome is handed back
 * to the main thread.
 */
package com.ca.imagecompressor.activity

import analytics.EventType
import analytics.AnalyticsScreen
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.handlers.EditOptionClickListener
import app.handlers.NavigationClickListener
import app.ui.ActionRunnable
import com.github.drjacky.imagepicker.ImagePickerActivity
import com.pentabit.image.compressor.photo.resizer.photo.editor.R
import databinding.ActivityImageCroppingBinding
import tracking.EventTracker
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors

/** Crop screen: crops the intent's image (or a picked one) and returns the cropped file's Uri as result data. */
class ImageCroppingActivity : AppCompatActivity() {
    lateinit var binding: ActivityImageCroppingBinding
    lateinit var progressDialog: ProgressDialog
    @JvmField val executor = Executors.newSingleThreadExecutor()
    @JvmField val screen = AnalyticsScreen.CropImageScreen

    /**
     * Registered as a property so it exists before the activity starts. A cancelled pick, or one
     * with no Uri, closes the screen.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val uri = it.data?.data
        if (it.resultCode == RESULT_OK && uri != null) binding.cropImageView.setImageUriAsync(uri) else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageCroppingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventTracker.getInstance().logEvent(screen.ID, EventType.SCREEN, screen.toString())
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.cropping_image))
        progressDialog.setCancelable(false)
        binding.done.setOnClickListener(EditOptionClickListener(this, 1))
        binding.backIcon.setOnClickListener(NavigationClickListener(this, 1))
        val data = intent.data
        if (data != null) {
            binding.cropImageView.setImageUriAsync(data)
        } else if (savedInstanceState == null) {
            val provider = if (intent.getBooleanExtra("is_camera", false)) ImagePickerActivity.PROVIDER_CAMERA else ImagePickerActivity.PROVIDER_GALLERY
            pickImage.launch(Intent(this, ImagePickerActivity::class.java).putExtra(ImagePickerActivity.EXTRA_IMAGE_PROVIDER, provider))
        }
    }

    // Runs on executor (com.applovin.exoplayer2.b.d0_2 kind 1): saves the crop, closes the dialog, returns its Uri.
    fun onImageCropped(bitmap: Bitmap?) {
        // The millisecond name, for example cropped_12345.jpg, keeps successive crops from
        // overwriting each other.
        val file = File(cacheDir, "cropped_" + System.currentTimeMillis() + ".jpg")
        // use closes the stream even if compress throws. saved is false for a null bitmap or a
        // failed compress, and quality 100 keeps JPEG loss lowest.
        val saved = bitmap != null && FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        runOnUiThread(ActionRunnable(this, 0))
        // Posted after the previous runnable, so both run on the main thread in that order.
        runOnUiThread {
            if (saved) {
                setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
                finish()
            } else {
                Toast.makeText(this, getString(R.string.permission_not_granted), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
