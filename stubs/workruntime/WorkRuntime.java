// Stand-in for WorkManager's WorkManagerImpl as older releases exposed its database (a workDatabase field).
package workruntime;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

public final class WorkRuntime {
    public final WorkDatabase workDatabase;

    public WorkRuntime(WorkManagerImpl workManager) {
        this.workDatabase = workManager.getWorkDatabase();
    }
}
