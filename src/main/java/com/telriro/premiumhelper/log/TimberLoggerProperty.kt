/*
 * Property delegate that gives a class a tagged logger through "by" syntax.
 */
package com.telriro.premiumhelper.log

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Delegate for a `log` property: one TimberLogger with the given tag, made on first read. */
class TimberLoggerProperty(private val tag: String) : ReadOnlyProperty<Any?, TimberLogger> {
    /**
     * lazy postpones creating the TimberLogger until the first getValue. After that, every read
     * gets that same logger, whichever property or owner reads it.
     */
    private val logger by lazy { TimberLogger(tag) }

    override fun getValue(thisRef: Any?, property: KProperty<*>): TimberLogger = logger
}
