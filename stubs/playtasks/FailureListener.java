package playtasks;

/** Stand-in for Play Core's OnFailureListener: told the exception of a task that failed. */
public interface FailureListener {
    void onFailure(Exception exception);
}
