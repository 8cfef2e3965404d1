package playtasks;

/** Stand-in for Play Core's task executor: runs a listener callback. */
public interface TaskExecutor {
    void execute(Runnable command);
}
