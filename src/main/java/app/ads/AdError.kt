package app.ads

/** A full-screen ad's load or show error: the network's code, message and error domain. */
data class AdError(val code: Int, val message: String, val domain: String)
