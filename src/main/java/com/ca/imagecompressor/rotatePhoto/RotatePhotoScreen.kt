package com.ca.imagecompressor.rotatePhoto

import analytics.AnalyticsEventType
import analytics.AnalyticsScreen
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.handlers.EditOptionClickListener
import app.handlers.NavigationClickListener
import app.handlers.ToolClickListener
import app.imagecompressor.actions.ActionClickListener
import app.imagecompressor.actions.OptionClickListener
import app.resize.adapters.SelectedImagesAdapter
import app.ui.ClickHandler
import app.ui.ResultHandler
import com.pentabit.image.compressor.photo.resizer.photo.editor.R
import databinding.ActivityRotatePhotoScreenBinding
import tracking.EventTracker

/**
 * Rotate screen: the picked images (extra "images") are turned by 0/90/180/270 degrees and
 * optionally flipped, then RotateImagesJob saves them under Rotated and the preview list opens.
 */
class RotatePhotoScreen : AppCompatActivity() {
    lateinit var binding: ActivityRotatePhotoScreenBinding
    @JvmField val imagePaths = arrayListOf<String>()
    // Other callers' names: imageList (the same list), screen (the same screen id), rotation.
    @JvmField val imageList = imagePaths
    @JvmField var rotationAngle = 0f
    val rotation: Float
        get() = rotationAngle
    @JvmField var flipHorizontal = false
    @JvmField var flipVertical = false
    @JvmField val resultList = ArrayList<String>()
    @JvmField val analyticsScreen = AnalyticsScreen.RotatePhotoScreen
    @JvmField val screen = analyticsScreen
    @JvmField val imagesAdapter = SelectedImagesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRotatePhotoScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventTracker.getInstance().logEvent(analyticsScreen.ID, AnalyticsEventType.SCREEN, analyticsScreen.toString())
        intent.getStringArrayListExtra("images")?.let { imagePaths.addAll(it) }
        updateImageCount()
        imagesAdapter.deleteListener = ResultHandler(this, 0)
        imagesAdapter.setImages(imagePaths)
        binding.imagesRv.adapter = imagesAdapter

        binding.backIcon.setOnClickListener(NavigationClickListener(this, 4))
        binding.btn0Angle.setOnClickListener(EditOptionClickListener(this, 4))
        binding.btn90Angle.setOnClickListener(ToolClickListener(this, 4))
        binding.btn180Angle.setOnClickListener(ClickHandler(this, 3))
        binding.btn270Angle.setOnClickListener(OptionClickListener(this, 2))
        binding.btnFlipHorizontal.setOnClickListener {
            flipHorizontal = !flipHorizontal
            markSelected(binding.btnFlipHorizontal, flipHorizontal)
            imagesAdapter.flipHorizontal = flipHorizontal
            imagesAdapter.notifyDataSetChanged()
        }
        binding.btnFlipVertical.setOnClickListener {
            flipVertical = !flipVertical
            markSelected(binding.btnFlipVertical, flipVertical)
            imagesAdapter.flipVertical = flipVertical
            imagesAdapter.notifyDataSetChanged()
        }
        binding.btnRotate.setOnClickListener(ActionClickListener(this, 2))
        selectAngleButton(binding.btn0Angle, arrayOf(binding.btn90Angle, binding.btn180Angle, binding.btn270Angle))
    }

    /**
     * Highlights the tapped angle button, resets the others and turns the previews to
     * rotationAngle, which the angle listeners set just before.
     */
    fun selectAngleButton(selected: TextView, others: Array<TextView>) {
        markSelected(selected, true)
        for (other in others) {
            markSelected(other, false)
        }
        imagesAdapter.rotation = rotationAngle
        imagesAdapter.notifyDataSetChanged()
    }

    private fun markSelected(view: TextView, selected: Boolean) {
        view.isSelected = selected
        view.background = ContextCompat.getDrawable(this, if (selected) R.drawable.btn_bg else R.drawable.unselected_btn)
        view.setTextColor(ContextCompat.getColor(this, if (selected) R.color.white else R.color.black))
    }

    /** Same path as the Rotate button: log, progress dialog, RotateImagesJob. */
    fun rotatePhoto() {
        ActionClickListener(this, 2).onClick(binding.btnRotate)
    }

    fun updateImageCount() {
        binding.imageCount.text = "${imagePaths.size} Image(s) "
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val marker = DEFAULT_VALUE
    }
}
