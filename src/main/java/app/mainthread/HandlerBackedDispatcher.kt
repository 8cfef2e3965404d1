package app.mainthread

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * A dispatcher that runs coroutines on handler's thread, named name (null: no name). With
 * invokeImmediately, code already on that thread runs at once instead of being posted.
 */
fun HandlerBackedDispatcher(handler: Handler, name: String?, invokeImmediately: Boolean): HandlerDispatcher {
    val dispatcher = handler.asCoroutineDispatcher(name)
    return if (invokeImmediately) dispatcher.immediate else dispatcher
}
