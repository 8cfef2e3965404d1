package playtasks;

/** Stand-in for Play Core's OnCompleteListener: told once a task completes. */
public interface CompletionListener<T> {
    void a(PlayTask<T> task);
}
