package playtasks;

/** Stand-in for Play Core's queued completion listener: a listener with the executor it runs on. */
public final class CompletionEntry<T> {
    public final TaskExecutor executor;
    public final CompletionListener<T> listener;

    public CompletionEntry(TaskExecutor executor, CompletionListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void run(PlayTask<T> task) {
        executor.execute(() -> listener.a(task));
    }
}
