/*
 * Holds the edit state (one rotation angle and two flip flags) in fields that the shared listener
 * classes read and write. Every change is copied into the adapter and followed by a list refresh,
 * so the previews show the result before the Rotate action runs. The angle buttons behave as a
 * radio group through selectAngleButton, while the two flip buttons toggle independently.
 * rotatePhoto lets other code trigger the same work as a press on Rotate.
 */
package com.ca.imagecompressor.rotatePhoto

import analytics.EventType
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

/** Rotate screen: turns/flips the picked images ("images" extra); Rotate runs RotateImagesJob (folder Rotated). */
class RotatePhotoScreen : AppCompatActivity() {
    lateinit var binding: ActivityRotatePhotoScreenBinding
    /**
     * Paths of the images to edit, filled once from the extra; the count label reads its size.
     */
    @JvmField val imagePaths = arrayListOf<String>()
    /**
     * Degrees, starting at 0 to match the 0° button that onCreate highlights last.
     */
    @JvmField var rotationAngle = 0f
    @JvmField var flipHorizontal = false
    @JvmField var flipVertical = false
    @JvmField val resultList = ArrayList<String>()
    @JvmField val analyticsScreen = AnalyticsScreen.RotatePhotoScreen
    @JvmField val imagesAdapter = SelectedImagesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRotatePhotoScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventTracker.getInstance().logEvent(analyticsScreen.ID, EventType.SCREEN, analyticsScreen.toString())
        // A missing extra leaves the list empty, so the label reads "0 Image(s) ".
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
        // Each press inverts the flag, so two presses restore the original orientation; the
        // adapter and the button's look always follow the flag.
        binding.btnFlipHorizontal.setOnClickListener {
            flipHorizontal = !flipHorizontal
            imagesAdapter.flipHorizontal = flipHorizontal
            markSelected(binding.btnFlipHorizontal, flipHorizontal)
        }
        binding.btnFlipVertical.setOnClickListener {
            flipVertical = !flipVertical
            imagesAdapter.flipVertical = flipVertical
            markSelected(binding.btnFlipVertical, flipVertical)
        }
        binding.btnRotate.setOnClickListener(ActionClickListener(this, 2))
        // The 0° button starts highlighted and the adapter's rotation is set from rotationAngle,
        // which is still 0 at this point.
        selectAngleButton(binding.btn0Angle, arrayOf(binding.btn90Angle, binding.btn180Angle, binding.btn270Angle))
    }

    // The angle listeners set rotationAngle, then highlight their button here; the previews turn with it.
    fun selectAngleButton(selected: TextView, others: Array<TextView>) {
        others.forEach { markSelected(it, false) }
        // The adapter gets the angle before the chosen button is highlighted, so the refresh in
        // that last markSelected call redraws the previews already turned.
        imagesAdapter.rotation = rotationAngle
        markSelected(selected, true)
    }

    private fun markSelected(view: TextView, selected: Boolean) {
        view.isSelected = selected
        view.setBackgroundResource(if (selected) R.drawable.btn_bg else R.drawable.unselected_btn)
        view.setTextColor(ContextCompat.getColor(this, if (selected) R.color.white else R.color.black))
        // Refreshing the whole list here makes the previews pick up the adapter's current rotation
        // and flips after any button change.
        imagesAdapter.notifyDataSetChanged()
    }

    // Same path as the Rotate button (app.handlers.ClickHandler kind 3 calls this).
    fun rotatePhoto() {
        ActionClickListener(this, 2).onClick(binding.btnRotate)
    }

    fun updateImageCount() {
        // Reads the size each time it runs, so it must be called again whenever imagePaths
        // changes.
        binding.imageCount.text = "${imagePaths.size} Image(s) "
    }
}
