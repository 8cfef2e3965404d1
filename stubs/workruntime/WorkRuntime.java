package workruntime;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

/**
 * The parts of a WorkManager instance the alarm scheduler uses: its database.
 */
public final class WorkRuntime {
    public final WorkDatabase workDatabase;

    public WorkRuntime(WorkManagerImpl workManager) {
        this.workDatabase = workManager.getWorkDatabase();
    }
}
