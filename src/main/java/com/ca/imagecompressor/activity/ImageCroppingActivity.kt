package com.ca.imagecompressor.activity

import analytics.AnalyticsEventType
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
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Crop screen. It opens on the image in the intent's data, or else on one the user picks; Done
 * (EditOptionClickListener kind 1) crops off the main thread and hands the cropped image's Uri back
 * to the caller (MainActivity's launcher) as the result's data.
 */
class ImageCroppingActivity : AppCompatActivity() {
    lateinit var binding: ActivityImageCroppingBinding
    lateinit var progressDialog: ProgressDialog
    // ActionRunnable's name for progressDialog (the same dialog).
    lateinit var loadingDialog: ProgressDialog
    @JvmField val executor: ExecutorService = Executors.newSingleThreadExecutor()
    @JvmField val screen = AnalyticsScreen.CropImageScreen

    // A cancelled or empty pick leaves nothing to crop, so the screen closes.
    private val pickImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode == RESULT_OK && uri != null) {
            binding.cropImageView.setImageUriAsync(uri)
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageCroppingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventTracker.getInstance().logEvent(screen.ID, AnalyticsEventType.SCREEN, screen.toString())
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.cropping_image))
        progressDialog.setCancelable(false)
        loadingDialog = progressDialog
        binding.done.setOnClickListener(EditOptionClickListener(this, 1))
        binding.backIcon.setOnClickListener(NavigationClickListener(this, 1))
        val data = intent.data
        if (data != null) {
            binding.cropImageView.setImageUriAsync(data)
        } else if (savedInstanceState == null) {
            pickImage.launch(
                Intent(this, ImagePickerActivity::class.java)
                    .putExtra(
                        ImagePickerActivity.EXTRA_IMAGE_PROVIDER,
                        if (intent.getBooleanExtra("is_camera", false)) ImagePickerActivity.PROVIDER_CAMERA else ImagePickerActivity.PROVIDER_GALLERY
                    )
            )
        }
    }

    /**
     * Runs on the executor with the cropped bitmap: writes it to a cache file, closes the dialog
     * (ActionRunnable action 0) and returns the file's Uri with RESULT_OK. A null bitmap (nothing
     * to crop) shows the same toast as a failed crop.
     */
    fun onImageCropped(bitmap: Bitmap?) {
        var output: File? = null
        if (bitmap != null) {
            try {
                val file = File(cacheDir, "cropped_" + System.currentTimeMillis() + ".jpg")
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                output = file
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        runOnUiThread(ActionRunnable(this, 0))
        runOnUiThread {
            if (output == null) {
                Toast.makeText(this, getString(R.string.permission_not_granted), Toast.LENGTH_SHORT).show()
            } else {
                setResult(RESULT_OK, Intent().setData(Uri.fromFile(output)))
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
    }

    companion object {
        const val marker = 0
    }
}
