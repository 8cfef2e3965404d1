/*
 * Declares a readable and writable value, a flow that can also be emitted into, a factory for
 * ObservableState, and a read-only wrapper that reads through to its source.
 */
package app.state

import com.google.android.play.core.assetpacks.FlowSymbols
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A value that can be read and replaced; ObservableState is the one implementation. */
interface MutableValue<T> {
    fun getValue(): T
    fun setValue(value: T)
}

/** A flow that can also be emitted into: emit replaces the value its collectors see. */
interface ValueFlow<T> : Flow<T>, FlowCollector<T>

/** Creates ObservableStates. */
object ObservableStates {
    /** A new ObservableState holding value (null allowed). */
    @JvmStatic
    fun <T> from(value: T): MutableValue<T> = ObservableState(value ?: FlowSymbols.NULL)
}

/** A read-only view of a MutableValue. */
class ReadOnlyValue<T>(private val source: MutableValue<T>) {
    /**
     * Read on every access, so it reflects later setValue calls on source.
     */
    val value: T
        get() = source.getValue()
}
