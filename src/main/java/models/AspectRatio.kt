package models

/** The resize screen's name for model.AspectRatio (one class). */
typealias AspectRatio = model.AspectRatio
