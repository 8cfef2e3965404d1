/*
 * Holds one shared coroutine scope for IO work.
 */
package coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** Scopes for work that outlives a screen: IO runs on the IO dispatcher. */
public final class DispatcherProvider {
    /**
     * Created once when the class loads. Nothing in this class cancels it, so its coroutines are
     * not tied to any screen.
     */
    public static final CoroutineScope IO = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    private DispatcherProvider() {
    }
}
