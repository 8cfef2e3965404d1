/*
 * Manages the slot array that records a flow's collectors. allocateSlot grows the array when every
 * slot is held, then scans from nextIndex, wrapping at the end, until a slot claims itself;
 * freeSlot releases a slot and resumes whatever that slot returns. slots, nCollectors and
 * nextIndex change only inside synchronized(this).
 */
package app.state

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * One collector's place in a flow: allocateLocked claims a free slot, freeLocked releases it and
 * returns the continuations to resume. Both run under the flow's lock.
 */
abstract class AbstractSharedFlowSlot<F> {
    abstract fun allocateLocked(flow: F): Boolean
    abstract fun freeLocked(flow: F): Array<Continuation<Unit>?>
}

/**
 * Keeps the slots of a flow's collectors: an array, created by createSlotArray and doubled when
 * full, whose free entries are reused. All changes happen while synchronized on the flow.
 */
abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    protected var slots: Array<S?>? = null
        private set

    /** Number of collectors holding a slot. */
    protected var nCollectors = 0
        private set

    private var nextIndex = 0

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    @Suppress("UNCHECKED_CAST")
    protected fun allocateSlot(): S {
        return synchronized(this) {
            val curSlots = slots
            val slots = when {
                curSlots == null -> createSlotArray().also { slots = it }
                // Growth guarantees a free entry for the scan below: with 2 slots both held, the
                // copy has 4 entries, two of them null.
                nCollectors >= curSlots.size -> curSlots.copyOf(2 * curSlots.size).also { slots = it }
                else -> curSlots
            }
            var index = nextIndex
            var slot: S
            while (true) {
                slot = slots[index] ?: createSlot().also { slots[index] = it }
                index++
                if (index >= slots.size) index = 0
                // A held slot answers false; index has already moved on, so the next pass tries
                // the following entry.
                if ((slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) break
            }
            nextIndex = index
            nCollectors++
            slot
        }
    }

    @Suppress("UNCHECKED_CAST")
    protected fun freeSlot(slot: S) {
        val resumes = synchronized(this) {
            nCollectors--
            if (nCollectors == 0) nextIndex = 0
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Resuming happens after the lock is released, so collector code never runs while the flow
        // is locked.
        for (cont in resumes) cont?.resume(Unit)
    }
}
