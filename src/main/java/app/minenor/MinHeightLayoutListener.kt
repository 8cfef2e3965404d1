/*
 * Copies a view's height into a view group's minimum height after that view's next layout change,
 * then unregisters itself so this happens once.
 */
package app.minenor

import android.view.View
import android.view.ViewGroup

class MinHeightLayoutListener(private val group: ViewGroup?) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        group?.apply { minimumHeight = v.height }
    }

}
