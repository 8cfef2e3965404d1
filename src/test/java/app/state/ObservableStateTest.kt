/*
 * Checks that ObservableState drops a value equal to the current one, leaving its version
 * unchanged, while a collector sees the initial value and every later change, null included. The
 * collector is wrapped so that its subscription hook runs exactly once before any value arrives.
 */
package app.state

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.FlowCollector
import org.junit.Assert.assertEquals
import org.junit.Test

class ObservableStateTest {
    @Test
    fun equalValueIsDroppedAndCollectorsSeeChanges() = runBlocking {
        val state = ObservableState<String?>("a")
        val seen = mutableListOf<String?>()
        val subscribed = mutableListOf<String>()
        // UNDISPATCHED on Unconfined runs the collector inline up to its first suspension, so it
        // is subscribed and has already received "a" before the first setValue below.
        val job = launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            state.collect(OnSubscriptionCollector<String?>(FlowCollector { value -> seen.add(value) }) { subscribed.add("start") })
        }
        val versionBefore = state.version
        // Setting the same value is expected to be a no-op, which the unchanged version proves.
        state.setValue("a")
        assertEquals(versionBefore, state.version)
        state.setValue("b")
        // yield hands control to the collector so it records "b" before the next setValue replaces
        // it.
        yield()
        state.setValue(null)
        yield()
        job.cancelAndJoin()
        assertEquals(listOf("start"), subscribed)
        // "a" appears once: the repeated set was dropped. null arrives as a real value.
        assertEquals(listOf("a", "b", null), seen)
        assertEquals(null, state.getValue())
    }
}
