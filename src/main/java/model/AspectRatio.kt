package model

/** A social-media size template: a label and its exact width and height in pixels. */
data class AspectRatio(@JvmField val label: String, @JvmField val width: Int, @JvmField val height: Int)
