/*
 * Repositions a relaunch screen's close button when a display cutout overlaps it. After the first
 * global layout, the listener removes itself, sets a CutoutInsetsApplier on the close button and
 * requests insets. applyCutoutInsets also clears that insets listener, so its check runs once. It
 * then compares the first cutout rect with the button's laid-out bounds and flips the button's
 * horizontal parent constraint.
 */
package app.relaunch

import android.graphics.Rect
import android.view.DisplayCutout
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity

class CutoutInsetsListener(val view: View, val activity: RelaunchPremiumActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val vto = view.viewTreeObserver
        // Unregistering here makes the setup run only after the first layout, when the button's
        // bounds used by the overlap test are known.
        vto.removeOnGlobalLayoutListener(this)
        activity.buttonClose.setOnApplyWindowInsetsListener(CutoutInsetsApplier(activity))
        activity.buttonClose.requestApplyInsets()
    }

    companion object {
        // Moves the close button to the opposite side when the first display cutout overlaps it.
        fun applyCutoutInsets(
            activity: RelaunchPremiumActivity,
            view: View,
            insets: WindowInsets
        ): WindowInsets {
            // Clearing the listener first keeps later inset dispatches, including the relayout
            // this method may trigger, from running the check again.
            activity.buttonClose.setOnApplyWindowInsetsListener(null)
            val cutout: DisplayCutout? = insets.displayCutout
            if (cutout != null) {
                // Only the first bounding rect is checked; a cutout with no rects leaves the
                // button in place.
                if (cutout.boundingRects.isNotEmpty()) {
                    val rect: Rect = cutout.boundingRects[0]
                    if (rect.intersects(
                            activity.buttonClose.left,
                            activity.buttonClose.top,
                            activity.buttonClose.right,
                            activity.buttonClose.bottom
                        )
                    ) {
                        val layoutParams =
                            activity.buttonClose.layoutParams as ConstraintLayout.LayoutParams
                        // A rect starting at x = 0 lies on the left edge, so endToEnd and
                        // startToStart get the opposite pair of values from the right-edge case.
                        if (cutout.boundingRects[0].left == 0) {
                            // For example, a cutout at the top-left pins the button's end to the
                            // parent's end and frees its start, placing it on the right.
                            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                        } else {
                            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                        }
                        // Assigning the modified params back is what makes the layout apply the
                        // new constraints.
                        activity.buttonClose.layoutParams =
                            layoutParams
                    }
                }
            }
            // The insets are passed on unchanged whether or not the button moved.
            return insets
        }
    }
}
