/*
 * Handles clicks for several screens through one listener class: the constructor's integer selects
 * a branch, and that branch casts the stored target to the type it needs. Kinds 0 through 4 each
 * map to one screen or sheet, and any other value treats the target as a settings dialog. The cast
 * runs only when a click arrives, so a target that does not match its kind fails at click time,
 * not at construction.
 */
package app.handlers

import tracking.EventTracker
import analytics.EventType
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.ListView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ca.imagecompressor.ImagePreview.ImagesPreviewScreen
import com.ca.imagecompressor.activity.MainActivity
import com.ca.imagecompressor.colorPicker.ColorPickerScreen
import com.ca.imagecompressor.rotatePhoto.RotatePhotoScreen
import com.pentabit.image.compressor.photo.resizer.photo.editor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings.SettingsDialog
import sheet.ActionSheet
import app.ui.ToolType
import java.io.File
import java.util.Objects

/** Shared click listener; [kind] selects which screen's click action runs on [target]. */
class ClickHandler(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (target as EditOptionsSheet).listener.onCompress()
            }
            1 -> {
                val mainActivity = target as MainActivity
                val eventLogger = EventTracker.getInstance()
                // Logs the button press against the current screen's ID before switching the
                // activity's mode.
                EventTracker.getInstance().logEvent(mainActivity.currentScreen.getID(), EventType.BTN, "MyPhotos")
                Objects.requireNonNull(eventLogger)
                mainActivity.mode = ToolType.ColorPicker
                // Below API 29 the folder is at the external storage root; from 29 on it is under
                // public Downloads. Both paths end in "/Image Compressor/", and only the folder's
                // existence is checked.
                val file = File(if (Build.VERSION.SDK_INT < 29) Environment.getExternalStorageDirectory().absolutePath + "/Image Compressor/" else Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/Image Compressor/")
                if (file.exists()) {
                    mainActivity.startActivity(Intent(mainActivity, ImagesPreviewScreen::class.java))
                } else {
                    Toast.makeText(mainActivity, mainActivity.resources.getString(R.string.save_before_view_message), Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                // Copies the displayed colour code as a plain-text clip labelled "ColorCode", then
                // shows the same text in the toast.
                val colorPickerScreen = target as ColorPickerScreen
                (colorPickerScreen.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText("ColorCode", colorPickerScreen.binding.colorCodeText.text.toString()))
                Toast.makeText(colorPickerScreen, colorPickerScreen.getString(R.string.color_copied) + colorPickerScreen.binding.colorCodeText.text, Toast.LENGTH_SHORT).show()
            }
            3 -> {
                val rotatePhotoScreen = target as RotatePhotoScreen
                // Rotation runs on the main thread in the activity's lifecycle scope, so it is
                // cancelled if the screen is destroyed.
                rotatePhotoScreen.lifecycleScope.launch(Dispatchers.Main) {
                    rotatePhotoScreen.rotatePhoto()
                }
            }
            4 -> {
                val actionSheet = target as ActionSheet
                actionSheet.action.invoke()
            }
            else -> {
                val settingsDialog = target as SettingsDialog
                val listView: ListView? = settingsDialog.popup.listView
                // Scrolls the list back to its first item before reopening, but only when the
                // popup already has a list.
                if (listView != null) {
                    listView.setSelectionAfterHeaderView()
                }
                settingsDialog.popup.show()
            }
        }
    }

}
