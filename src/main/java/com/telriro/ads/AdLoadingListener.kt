package com.telriro.ads

/** The name some callers give [AdLoadCallback]. */
typealias AdLoadingListener = AdLoadCallback
