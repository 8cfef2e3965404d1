package configcache;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import configdata.ConfigSnapshot;

/**
 * Stand-in for Firebase Remote Config's ConfigCacheClient (not served by any registry here): the
 * config set of one file, read once and kept in memory as a task.
 */
public class ConfigCache {
    public final ConfigFileStore fileStore;
    public final Executor executor;
    /** The last read or written config set; null before the first read. */
    public Task<ConfigSnapshot> currentTask;

    public ConfigCache(ConfigFileStore fileStore, Executor executor) {
        this.fileStore = fileStore;
        this.executor = executor;
    }

    public synchronized Task<ConfigSnapshot> get() {
        if (currentTask == null || (currentTask.isComplete() && !currentTask.isSuccessful())) {
            currentTask = Tasks.call(executor, fileStore::read);
        }
        return currentTask;
    }

    /** Writes the config set to the file, then keeps it in memory. */
    public Task<ConfigSnapshot> put(ConfigSnapshot snapshot) {
        return Tasks.call(executor, () -> fileStore.write(snapshot)).onSuccessTask(executor, unused -> {
            synchronized (ConfigCache.this) {
                currentTask = Tasks.forResult(snapshot);
            }
            return Tasks.forResult(snapshot);
        });
    }
}
