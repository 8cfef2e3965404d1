// Stand-in for WorkManager's SystemIdInfoDao as older releases called it (one id per work spec, no generation).
package workstore;

import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;

public final class SystemIdDao {
    private final SystemIdInfoDao dao;

    public SystemIdDao(SystemIdInfoDao dao) {
        this.dao = dao;
    }

    /** The stored system id of the work spec (generation 0), or null when it has none. */
    public SystemIdEntry findById(String workSpecId) {
        SystemIdInfo info = dao.getSystemIdInfo(workSpecId, 0);
        return info == null ? null : new SystemIdEntry(info.workSpecId, info.systemId);
    }

    public void insert(SystemIdEntry entry) {
        dao.insertSystemIdInfo(new SystemIdInfo(entry.workSpecId, 0, entry.systemId));
    }
}
