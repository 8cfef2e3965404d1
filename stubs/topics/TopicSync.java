package topics;

import java.util.ArrayDeque;

/**
 * Stand-in for Firebase Messaging's TopicsSubscriber (not served by any registry here): pending
 * subscribe/unsubscribe operations, carried out in order by a sync; there is no server, so each
 * operation completes at once.
 */
public class TopicSync {
    /** The pending operations, e.g. "S!news" or "U!news". */
    public final ArrayDeque<String> store = new ArrayDeque<>();
    public boolean syncing;
    public int completedOperations;

    public synchronized void add(String operation) {
        store.add(operation);
    }

    /** Carries out the pending operations after the delay. */
    public void startSync(long delayMillis) {
        synchronized (this) {
            syncing = true;
        }
        try {
            // This stub sleeps on the caller's thread, whereas Firebase Messaging schedules the
            // sync on its own executor.
            if (delayMillis > 0) {
                Thread.sleep(delayMillis);
            }
            while (true) {
                synchronized (this) {
                    if (store.poll() == null) {
                        break;
                    }
                    completedOperations++;
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            synchronized (this) {
                syncing = false;
            }
        }
    }
}
