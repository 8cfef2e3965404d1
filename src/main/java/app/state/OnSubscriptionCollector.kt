package app.state

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a collector with an action that runs once when it subscribes to an ObservableState; the
 * values then pass through to the wrapped collector.
 */
class OnSubscriptionCollector<T>(
    private val collector: FlowCollector<T>,
    private val action: suspend FlowCollector<T>.() -> Unit
) : FlowCollector<T> {

    /**
     * ObservableState.collect calls this before the first emit. The action runs on the wrapped
     * collector, then any subscription action that collector has of its own.
     */
    suspend fun onSubscription() {
        collector.action()
        if (collector is OnSubscriptionCollector<*>) {
            collector.onSubscription()
        }
    }

    override suspend fun emit(value: T) {
        collector.emit(value)
    }
}
