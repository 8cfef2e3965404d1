package playtasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Core's task (com.google.android.play.core.tasks.Task), which Play in-app review
 * and app update hand back (Play Core is not served by any registry here). A task completes once
 * with a result or an exception; listeners added before or after that run once it has.
 */
public class PlayTask<T> {
    /** Listeners waiting for completion; flushListeners runs and removes them. */
    public final List<CompletionEntry<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public static <T> PlayTask<T> forResult(T result) {
        PlayTask<T> task = new PlayTask<>();
        task.setResult(result);
        return task;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // This stub throws a plain RuntimeException; Play Core throws its
            // RuntimeExecutionException subclass wrapping the error.
            throw new RuntimeException(exception);
        }
        return result;
    }

    public void setResult(T value) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        flushListeners();
    }

    public void setException(Exception error) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
        }
        flushListeners();
    }

    public PlayTask<T> addOnCompleteListener(CompletionListener<T> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN, listener);
    }

    public PlayTask<T> addOnCompleteListener(TaskExecutor executor, CompletionListener<T> listener) {
        synchronized (this) {
            listeners.add(new CompletionEntry<>(executor, listener));
        }
        flushListeners();
        return this;
    }

    public PlayTask<T> addOnSuccessListener(SuccessListener<? super T> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        });
    }

    /** Runs the waiting listeners if the task is complete; does nothing before that. */
    public void flushListeners() {
        List<CompletionEntry<T>> ready;
        synchronized (this) {
            if (!complete) {
                return;
            }
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompletionEntry<T> entry : ready) {
            entry.run(this);
        }
    }
}
