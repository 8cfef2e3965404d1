/*
 * Slot record for one ObservableState collector: the flow claims and frees it under its lock, and
 * STATE_UPDATER lets code outside the lock swap _state atomically.
 */
package app.state

import androidx.preference.SlotStates
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation

/**
 * An ObservableState collector's slot. _state is null when the slot is free, SlotStates.NONE when
 * idle, SlotStates.PENDING when an update waits, or the suspended collector's continuation.
 */
class CollectorSlot : AbstractSharedFlowSlot<ObservableState<*>>() {
    @Volatile
    @JvmField
    var _state: Any? = null

    override fun allocateLocked(flow: ObservableState<*>): Boolean {
        // A non-null state means another collector holds the slot.
        if (_state != null) return false
        _state = SlotStates.NONE
        return true
    }

    override fun freeLocked(flow: ObservableState<*>): Array<Continuation<Unit>?> {
        _state = null
        // Freeing wakes no one, so the array is empty.
        return arrayOf()
    }

    companion object {
        @JvmField
        val STATE_UPDATER: AtomicReferenceFieldUpdater<CollectorSlot, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(CollectorSlot::class.java, Any::class.java, "_state")
    }
}
