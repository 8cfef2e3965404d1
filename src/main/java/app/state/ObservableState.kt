/*
 * Holds one current value that collectors observe as a conflated flow: a slow collector sees the
 * latest value, not every intermediate one. setValue stores the value and then marks each
 * allocated CollectorSlot pending, or resumes a continuation parked in it. collect emits whenever
 * the value differs from the last one emitted, then either consumes the pending mark or suspends
 * until setValue wakes it. A null value is stored as FlowSymbols.NULL so the field can tell "null
 * value" apart.
 */
package app.state

import androidx.preference.SlotStates
import com.google.android.play.core.assetpacks.FlowSymbols
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import app.state.AbstractSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class ObservableState<T : Any?>(@Volatile private var _state: Any?) :
    AbstractSharedFlow<CollectorSlot>(), MutableValue<T>, ValueFlow<T> {
    /**
     * An even value means idle, and an odd value means a caller is notifying slots. Example: from
     * 4, a setter makes 5, and a concurrent setter bumps it to 7. The first setter sees 7 ≠ 5,
     * runs another pass with 7, then finishes at 8.
     */
    var version: Int = 0

    override fun createSlot(): CollectorSlot {
        return CollectorSlot()
    }

    override fun createSlotArray(): Array<CollectorSlot?> {
        return arrayOfNulls(2)
    }

    override fun setValue(value: T) {
        val newState: Any = value ?: FlowSymbols.NULL
        var curSequence: Int
        var curSlots: Array<CollectorSlot?>?
        synchronized(this) {
            // A value equal to the current one by equals changes nothing and wakes no collector.
            if (_state == newState) return
            _state = newState
            val sequence = version
            if (sequence and 1 != 0) {
                // Another caller is already notifying the collectors; it will pick up this change
                version = sequence + 2
                return
            }
            curSequence = sequence + 1
            version = curSequence
            // The slot array is snapshotted under the lock. A collector that joins later reads
            // _state itself on its first loop.
            curSlots = slots
        }
        while (true) {
            val slotsToNotify = curSlots
            if (slotsToNotify != null) {
                for (slot in slotsToNotify) {
                    if (slot == null) continue
                    // Mark the slot pending, waking a suspended collector if there is one
                    while (true) {
                        // A null slot state means the slot has no active collector, so there is
                        // nothing to mark.
                        val state = slot._state ?: break
                        if (state === SlotStates.PENDING) break
                        if (state === SlotStates.NONE) {
                            if (CollectorSlot.STATE_UPDATER.compareAndSet(slot, state, SlotStates.PENDING)) break
                        } else if (CollectorSlot.STATE_UPDATER.compareAndSet(slot, state, SlotStates.NONE)) {
                            @Suppress("UNCHECKED_CAST")
                            (state as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                // If no setter bumped version during the pass, version returns to even and
                // notification ends. Otherwise, the loop repeats with fresh slots.
                if (version == curSequence) {
                    version = curSequence + 1
                    return
                }
                curSequence = version
                curSlots = slots
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(): T {
        val state: Any? = this._state
        return (if (state === FlowSymbols.NULL) null else state) as T
    }

    override suspend fun emit(value: T) {
        setValue(value)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()
        try {
            if (collector is OnSubscriptionCollector<*>) {
                collector.onSubscription()
            }
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null
            while (true) {
                val newState = _state
                // This makes a cancelled collector throw here even when no suspension occurs.
                collectorJob?.ensureActive()
                // oldState is null only before the first emission, so the initial value is emitted
                // once and equal repeats are skipped.
                if (oldState == null || oldState != newState) {
                    collector.emit((if (newState === FlowSymbols.NULL) null else newState) as T)
                    oldState = newState
                }
                // Consume a pending update, or suspend until setValue marks this slot pending
                val previous = CollectorSlot.STATE_UPDATER.getAndSet(slot, SlotStates.NONE)!!
                if (previous !== SlotStates.PENDING) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!CollectorSlot.STATE_UPDATER.compareAndSet(slot, SlotStates.NONE, cont)) {
                            cont.resume(Unit)
                        }
                    }
                }
            }
        } finally {
            // The slot is released on cancellation or on any exception from the collector.
            freeSlot(slot)
        }
    }
}
