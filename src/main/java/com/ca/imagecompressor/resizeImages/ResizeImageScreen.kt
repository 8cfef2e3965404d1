/*
 * Resizes a user-picked set of images to exact pixel sizes, saves each one as a JPEG in the app
 * cache, and then opens a preview of the results. onCreate reads the "images" string list from the
 * launch intent, wires the mode buttons, seek bars, switch and template icons to listener objects,
 * and gives the list to the thumbnail adapter. onActivityResult can later replace that list.
 * Picking a social template fills the aspect-ratio list, and fillPixelFields puts a ratio's size
 * into the pixel fields. resizeInPixel walks selectedImages off the main thread, resizeAndSave
 * adds each written file to savedImages, and openPreview passes that list to the preview screen
 * and then empties it.
 */
package com.ca.imagecompressor.resizeImages

import app.resize.adapters.AspectRatioAdapter
import app.resize.adapters.SelectedImagesAdapter
import app.resize.SaveResizedImageJob
import logging.Logger
import analytics.AnalyticsScreen
import analytics.EventType
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import clicks.ActionClickListener
import app.imagecompressor.tasks.ScreenClickListener
import app.imagecompressor.tasks.ToolbarClickListener
import com.applovin.exoplayer2.a.o0_2
import com.applovin.exoplayer2.actions.s_2
import com.ca.imagecompressor.activity.PreviewImageActivity
import com.pentabit.image.compressor.photo.resizer.photo.editor.R
import databinding.ActivityReszieImageScreenBinding
import tracking.EventTracker
import filters.DimensionInputFilter
import app.ui.ClickHandler
import app.media.ImageStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AspectRatio
import app.imagecompressor.actions.OptionClickListener
import resizing.QualitySeekBarListener
import resizing.QualitySwitchListener
import resizing.ResizeSeekBarListener
import app.handlers.ToolClickListener
import usage.UsageTracker
import java.io.File
import java.io.FileOutputStream

class ResizeImageScreen : AppCompatActivity(), CompoundButton.OnCheckedChangeListener {
    lateinit var binding: ActivityReszieImageScreenBinding
    /**
     * Paths of the images to resize. The launch intent or a picker result replaces the whole list,
     * deleteImage shrinks it, and resizeInPixel reads it by index.
     */
    @JvmField var selectedImages = arrayListOf<String>()
    /**
     * Output paths collected by resizeAndSave during one resize run. openPreview copies and then
     * clears it, so a run that writes nothing leaves it empty and takes the try-again branch.
     */
    val savedImages = ArrayList<String>()
    /**
     * JPEG quality on the 0 to 100 scale of Bitmap.compress, applied to every saved file. It
     * starts at 80.
     */
    @JvmField var percentageQuality = 80
    @JvmField var resizePercentage = 50
    var currentPath: String? = null
    private val imagesAdapter = SelectedImagesAdapter()
    private val aspectRatioAdapter = AspectRatioAdapter()
    @JvmField var selectedRatio: AspectRatio? = null
    /**
     * Template icon currently shown as selected, or null when none is. It lets
     * selectSocialTemplate unselect the previous icon and notice a second tap on the same one.
     */
    private var selectedView: ImageView? = null
    private val screenType = AnalyticsScreen.ResizeImages

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReszieImageScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Logger.getInstance()
        EventTracker.getInstance().logEvent(
            screenType.ID,
            EventType.SCREEN,
            screenType.toString()
        )
        binding.pqEtPercentage.setText(binding.pqEtPercentage.getText().toString())
        binding.resizeEtPercentage.setText(binding.resizeEtPercentage.getText().toString())
        // Both dimension fields get the same filter, so typed width and height follow one rule.
        binding.pixelEtHeight.filters = arrayOf<InputFilter>(DimensionInputFilter())
        binding.pixelEtWidth.filters = arrayOf<InputFilter>(DimensionInputFilter())
        // Extras may be missing or may lack "images". In that case selectedImages stays empty and
        // the count label keeps its layout text.
        val bundle = intent.extras
        if (bundle != null) {
            val data: ArrayList<String>? = bundle.getStringArrayList("images")
            if (data != null) {
                selectedImages = data
                updateImageCount()

            }
        }
        // The activity itself listens on both radio buttons, so onCheckedChanged can keep exactly
        // one mode group visible.
        binding.rbPercentage.setOnCheckedChangeListener(this)
        binding.rbPixel.setOnCheckedChangeListener(this)
        binding.add.setOnClickListener(ScreenClickListener(this, 1))
        binding.backIcon.setOnClickListener(ToolbarClickListener(this, 2))
        binding.switchOq.setOnCheckedChangeListener(QualitySwitchListener(this))
        binding.resizeSbPercentage.setOnSeekBarChangeListener(ResizeSeekBarListener(this))
        binding.pqSbPercentage.setOnSeekBarChangeListener(QualitySeekBarListener(this))
        binding.btnResize.setOnClickListener(ActionClickListener(this, 4))
        imagesAdapter.deleteListener = o0_2(this)
        imagesAdapter.setImages(selectedImages)
        binding.imagesRv.adapter = imagesAdapter

        aspectRatioAdapter.listener = s_2(this, 2)
        binding.aspectRatioRv.adapter = aspectRatioAdapter

        binding.facebook.setOnClickListener(ToolClickListener(this, 3))
        binding.instagram.setOnClickListener(ClickHandler(this, 2))
        binding.linkedin.setOnClickListener(OptionClickListener(this, 1))
        binding.x.setOnClickListener(app.imagecompressor.actions.ActionClickListener(this, 1))
    }

    // An empty width or height is derived from the other one so the aspect ratio is kept.
    fun resizeInPixel(width: String, height: String) {
        ImageStore.helper.showProgressDialog(this, "Resizing Images")
        // All decoding, scaling and writing run on the IO dispatcher. The loop waits for each
        // resizeAndSave in turn, so images are processed one at a time and in list order.
        lifecycleScope.launch(Dispatchers.IO) {
            for (i in 0 until selectedImages.size) {
                val bitmap = BitmapFactory.decodeFile(selectedImages[i])
                // A file that fails to decode is skipped with no message and adds nothing to
                // savedImages.
                if (bitmap != null) {
                    val originalWidth = bitmap.width
                    val originalHeight = bitmap.height
                    val filePath = selectedImages[i]
                    if (height == "") {
                        // Height is scaled by the same factor as width. A 4000x3000 image with
                        // width "800" gives 3000 / (4000 / 800) = 600, and coerceAtLeast(1) keeps
                        // a very wide image from reaching a height of zero.
                        val destHeight: Double = originalHeight / (originalWidth / width.toDouble())
                        Log.d("destHeight", destHeight.toString())
                        resizeAndSave(this@ResizeImageScreen, width.toInt(), destHeight.toInt().coerceAtLeast(1), filePath)
                    } else if (width == "") {
                        // Mirror case: a 4000x3000 image with height "900" gives 4000 / (3000 /
                        // 900) = 1200.
                        val destWidth: Double = originalWidth / (originalHeight / height.toDouble())
                        Log.d("destWidth", destWidth.toString())
                        resizeAndSave(this@ResizeImageScreen, destWidth.toInt().coerceAtLeast(1), height.toInt(), filePath)
                    }else{
                        // With both fields filled, the image is stretched to exactly that size and
                        // its own ratio is ignored.
                        resizeAndSave(this@ResizeImageScreen, width.toInt(), height.toInt(), filePath)
                    }
                }
            }
            // The follow-up UI work is started only after the loop ends, so savedImages is
            // complete when it is checked here on the main dispatcher.
            lifecycleScope.launch(Dispatchers.Main) {
                ImageStore.helper.dismissProgressDialog()
                // Success means at least one file was written, not that every image was.
                if(savedImages.isNotEmpty()){
                    val msg = resources.getString(R.string.resize_image_save_successfull)
                    ImageStore.helper.showToast(this@ResizeImageScreen, msg)
                    UsageTracker.getInstance(applicationContext).onTaskCompleted()
                    launch {
                        openPreview(this@ResizeImageScreen)
                    }
                }
                else{
                    val msg = resources.getString(R.string.try_again)
                    ImageStore.helper.showToast(this@ResizeImageScreen, msg)
                }
            }
        }
    }

    private suspend fun resizeAndSave(
        resizeImageScreen: ResizeImageScreen,
        compressWidth: Int,
        compressHeight: Int,
        filePath: String,
    ) {
        withContext(Dispatchers.IO){
            // The file is decoded again at full size. A null result ends the call with nothing
            // written or recorded.
            val source = BitmapFactory.decodeFile(filePath) ?: return@withContext
            // Passing true as the filter flag asks for filtered, smoother scaling.
            val resized = Bitmap.createScaledBitmap(source, compressWidth, compressHeight, true)
            // The millisecond timestamp prefix keeps repeated runs on the same source from
            // overwriting earlier output in cacheDir.
            val output = File(resizeImageScreen.cacheDir, "resized_" + System.currentTimeMillis() + "_" + File(filePath).name)
            FileOutputStream(output).use {
                // use closes the stream even if compress throws. Output is always JPEG, whatever
                // the source format was, with percentageQuality as its quality.
                resized.compress(Bitmap.CompressFormat.JPEG, resizeImageScreen.percentageQuality, it)
            }
            // The path is recorded only after the write has finished.
            resizeImageScreen.savedImages.add(output.absolutePath)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request 10 that came back OK with data are handled. All other results
        // are ignored.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            val select = data.getStringArrayListExtra("selector_results")

            if (select == null || select.isEmpty()) {
                Toast.makeText(
                    this,
                    getString(R.string.oops_something_went_wrong),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                // This reads the same extra again. It was checked as non-null and non-empty just
                // above, so the !! holds.
                selectedImages = data.getStringArrayListExtra("selector_results")!!
                updateImageCount()
                imagesAdapter.setImages(selectedImages)
                imagesAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Uncheck events are ignored. Setting the other button to false calls back into this
        // method with isChecked false and stops here, so the two buttons do not loop.
        if (isChecked) {
            if (buttonView!!.id == R.id.rb_percentage) {
                binding.rbPercentage.isChecked = true
                binding.rbPixel.isChecked = false
                binding.percentageGroup.visibility = View.VISIBLE
                binding.pixelGroup.visibility = View.GONE
            }
            if (buttonView!!.id == R.id.rb_pixel) {
                binding.rbPixel.isChecked = true
                binding.rbPercentage.isChecked = false
                binding.pixelGroup.visibility = View.VISIBLE
                binding.percentageGroup.visibility = View.GONE
            }
        }
    }

    fun selectSocialTemplate(imageView: ImageView) {
        // A previously selected icon is unselected first. Tapping that same icon again turns
        // templates off: the list is hidden and both the ratio and the selection are cleared.
        selectedView?.let {
            it.isSelected = false
            if (selectedView == imageView) {
                binding.aspectRatioRv.visibility = View.GONE
                selectedRatio = null
                selectedView = null
                return
            }
        }
        selectedView = imageView
        imageView.isSelected = true
        binding.aspectRatioRv.visibility = View.VISIBLE
        // Each platform icon id chooses its own preset sizes, and any other id falls through to
        // the last list.
        val aspectRatioList = when (imageView.id) {
            R.id.x -> listOf(
                AspectRatio("Profile Photo", 400, 400),
                AspectRatio("Cover Photo", 1500, 500),
                AspectRatio("Landscape", 1600, 900),
                AspectRatio("Portrait", 1080, 1350),
                AspectRatio("Square", 1080, 1080)

            )

            R.id.instagram -> listOf(
                AspectRatio("Profile Photo", 320, 320),
                AspectRatio("Landscape", 1080, 566),
                AspectRatio("Portrait", 1080, 1350),
                AspectRatio("Square", 1080, 1080)
            )

            R.id.linkedin -> listOf(
                AspectRatio("Profile Photo", 400, 400),
                AspectRatio("Cover Photo", 1128, 191),
                AspectRatio("Landscape", 1200, 627),
                AspectRatio("Portrait", 1080, 1350),
                AspectRatio("Square", 1080, 1080)
            )

            else -> listOf(
                AspectRatio("Profile Photo", 196, 196),
                AspectRatio("Cover Photo", 815, 315),
                AspectRatio("Landscape", 1200, 630),
                AspectRatio("Portrait", 1080, 1350),
                AspectRatio("Square", 1080, 1080)
            )
        }
        aspectRatioAdapter.setRatios(aspectRatioList)
    }


    // A picked template (AspectRatioClickListener) switches to the pixel path with its exact size.
    fun fillPixelFields(ratio: AspectRatio) {
        // Checking rbPixel fires onCheckedChanged, which shows the pixel group and hides the
        // percentage group before the fields are filled.
        binding.rbPixel.isChecked = true
        binding.pixelEtWidth.setText(ratio.width.toString())
        binding.pixelEtHeight.setText(ratio.height.toString())
    }

    // "Yes" of the delete dialog (DialogActionClickListener kind 1): drops one picked image.
    fun deleteImage(position: Int) {
        // position must lie within selectedImages, or removeAt throws IndexOutOfBoundsException.
        selectedImages.removeAt(position)
        imagesAdapter.setImages(selectedImages)
        updateImageCount()
    }

    fun updateImageCount() {
        // The label reflects selectedImages at the time of the call, so each change to that list
        // is followed by a call here.
        binding.imageCount.text = "${selectedImages.size} Image(s) "
    }

    companion object {
        // Saves one image at width x height through SaveResizedImageJob (folder Resized).
        suspend fun resizeImage(screen: ResizeImageScreen, width: Int, height: Int, path: String) {
            SaveResizedImageJob(path, width, height, screen).run()
        }

        /**
         * The preview is started with "isList" and a fresh ArrayList copy of savedImages, and then
         * savedImages is cleared. Because the copy is made first, clearing does not empty the list
         * that was passed on, and the next run starts from zero.
         */
        fun openPreview(resizeImageScreen: ResizeImageScreen) {
            resizeImageScreen
                .startActivity(
                    Intent(
                        resizeImageScreen,
                        PreviewImageActivity::class.java
                    )
                        .putExtra("isList", true)
                        .putExtra("list", ArrayList<String?>(resizeImageScreen.savedImages))
                )
            resizeImageScreen.savedImages.clear()
        }
    }
}
