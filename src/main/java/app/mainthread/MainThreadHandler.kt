/*
 * Builds a main-thread coroutine dispatcher over a Handler whose messages are asynchronous where
 * possible, and createHandler chooses how to make that Handler by SDK level.
 */
@file:JvmName("MainThreadHandler")

package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

/**
 * Any throwable from reflection or dispatcher creation yields null instead of failing
 * initialization.
 */
private val mainThreadHandler: HandlerDispatcher? = (try {
    Result.success(createHandler(Looper.getMainLooper()).asCoroutineDispatcher(null))
} catch (t: Throwable) {
    Result.failure(t)
}).getOrNull()

fun createHandler(looper: Looper): Handler {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val createAsyncMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        createAsyncMethod.invoke(null, looper) as Handler
    } else {
        // Below P, the three-argument constructor with async set to true is tried, and if it is
        // missing a plain synchronous Handler is returned.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        constructor.newInstance(looper, null, true)
    }
}
