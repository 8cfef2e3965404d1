package app.handlers

/** The images list fragment under the name CallbackAdapter gives it. */
typealias ItemsFragment = ImagesFragment
