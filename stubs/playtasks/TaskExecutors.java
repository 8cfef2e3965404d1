package playtasks;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Play Core's TaskExecutors: MAIN runs callbacks on the main thread. */
public final class TaskExecutors {
    /** Runs at once when already on the main thread, else posts to it. */
    public static final TaskExecutor MAIN = command -> {
        // Play Core's main-thread executor posts every callback, even from the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    private TaskExecutors() {
    }
}
