/*
 * Thin wrapper that sends info, error and exception logs through Timber, setting the stored tag
 * before each call.
 */
package com.telriro.premiumhelper.log

import timber.log.Timber

/** Logs through Timber under one tag. */
class TimberLogger(val tag: String) {
    fun info(message: String) = Timber.tag(tag).i(message)

    fun error(message: String) = Timber.tag(tag).e(message)

    fun logException(e: Throwable) = Timber.tag(tag).e(e)
}
