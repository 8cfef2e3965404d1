package com.telriro.ads

/** Why an ad failed to load: the network's code and message, its error domain and an underlying cause. */
data class AdLoadError(val code: Int, val message: String, val domain: String, val cause: AdLoadError?)
