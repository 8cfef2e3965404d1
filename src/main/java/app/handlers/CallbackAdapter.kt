package app.handlers

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import app.media.ImageItem
import com.applovin.exoplayer2.a.t_2
import com.ca.imagecompressor.activity.StartScreen
import com.pentabit.image.compressor.photo.resizer.photo.editor.R
import db.ResultAction
import db.ResultHostFragment
import expressions.VariableProvider
import variables.VariableController
import widgets.ValueHolder
import widgets.ValueSource

/** Shared callback implementation; the type of [owner] decides which callback is in use. */
class CallbackAdapter(@JvmField val owner: Any) :
    Observer<Any?>,
    ActivityResultCallback<ActivityResult>,
    VariableProvider,
    ValueSource.Provider,
    OnApplyWindowInsetsListener {

    /**
     * Runs until the first insets that are not all empty, then removes itself, so the margin is
     * set once.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottomSheetView = owner as View
        val none = Insets.NONE
        // -1: all inset types, -9: all types except the IME
        if (!(insets.getInsets(-1).equals(none) && insets.getInsetsIgnoringVisibility(-9).equals(none) && insets.displayCutout == null)) {
            ViewCompat.setOnApplyWindowInsetsListener(bottomSheetView, null)
            val confirmExitText = bottomSheetView.findViewById<TextView>(R.id.confirm_exit_text)!!
            val layoutParams = confirmExitText.layoutParams as LinearLayout.LayoutParams
            // 7: status bars, navigation bars and caption bar
            layoutParams.bottomMargin = insets.getInsets(7).bottom
            // Assigning the params back makes the view lay itself out with the new margin.
            confirmExitText.layoutParams = layoutParams
        }
        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }

    override fun onChanged(value: Any?) {
        val fragment = owner as ImagesFragment
        // A null or empty list shows the empty text; the adapter holds the same list instance
        // (a deletion edits it), so it is redrawn empty.
        val list = value as ArrayList<*>?
        if (list != null && !list.isEmpty()) {
            fragment.binding.noImage.visibility = View.GONE
            // Updates only while attached, because requireActivity throws without an activity.
            if (fragment.activity != null) {
                val adapter = fragment.adapter
                val activity = fragment.requireActivity()
                adapter.activity = activity
                adapter.images = list as List<ImageItem>
                adapter.notifyDataSetChanged()
            }
        } else {
            fragment.binding.noImage.visibility = View.VISIBLE
            fragment.adapter.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val fragment = owner as ResultHostFragment
        fragment.runAction(ResultAction(fragment))
    }

    /**
     * End of the start screen's permission request flow (the request callback of its permission
     * builder): answered like the system dialog's own result.
     */
    fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        t_2(owner as StartScreen, 3).onActivityResult(allGranted)
    }

    override fun provide(): Int {
        return ValueHolder.valueOf(owner as ValueHolder)
    }

    override fun get(variableName: String): Any? {
        val controller = owner as VariableController
        val variable = controller.registry.findVariable(variableName)
        // Null both when the name is not found and when the variable's value is null.
        return variable?.value
    }

}
