package pending;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an SDK-internal value dispatcher (reached only from ActionRunnable action 1): a value
 * posted while one is pending is delivered to the receivers once, on the main thread.
 */
public class PendingDispatcher {
    public boolean pending;
    public Object lastValue;
    public final List<Object> delivered = new ArrayList<>();

    public void dispatch(Object value, boolean fromPending) {
        delivered.add(value);
    }
}
