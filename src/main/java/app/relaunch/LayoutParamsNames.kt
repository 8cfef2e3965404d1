package app.relaunch

import androidx.constraintlayout.widget.ConstraintLayout

// ConstraintLayout.LayoutParams constraints under the short names CutoutInsetsListener uses:
// h is the end-to-end constraint, e the start-to-start one (0 = parent, -1 = none).
var ConstraintLayout.LayoutParams.h: Int
    get() = endToEnd
    set(value) {
        endToEnd = value
    }

var ConstraintLayout.LayoutParams.e: Int
    get() = startToStart
    set(value) {
        startToStart = value
    }
