package executor;

/**
 * WorkManager's task executor under the name the constraint tracker uses.
 */
public interface TaskExecutor extends androidx.work.impl.utils.taskexecutor.TaskExecutor {
}
