package app.state

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class OnSubscriptionCollector<T> : FlowCollector<T> {

    /**
     * ObservableState.collect calls this before the first emit, so collecting with this type fails
     * with NullPointerException.
     */
    suspend fun onSubscription() {
        val safeCollector = SafeCollector<T>(coroutineContext)
        try {
            // No subscription action is present, so invoking it always fails
            throw NullPointerException()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
