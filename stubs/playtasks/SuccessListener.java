package playtasks;

/** Stand-in for Play Core's OnSuccessListener: told the result of a task that succeeded. */
public interface SuccessListener<T> {
    void onSuccess(T result);
}
