package options

/** The resize screen's name for app.imagecompressor.actions.ActionClickListener (kind 1 = X template). */
typealias ActionClickListener2 = app.imagecompressor.actions.ActionClickListener
