package workstore;

import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;

/**
 * Reads and stores system ids through WorkManager's SystemIdInfoDao (generation 0).
 */
public final class SystemIdDao {
    public final SystemIdInfoDao dao;

    public SystemIdDao(SystemIdInfoDao dao) {
        this.dao = dao;
    }

    /** The stored system id of the work spec, or null when it has none. */
    public SystemIdEntry findById(String workSpecId) {
        SystemIdInfo info = dao.getSystemIdInfo(workSpecId, 0);
        return info == null ? null : new SystemIdEntry(info.workSpecId, info.systemId);
    }

    public void insert(SystemIdEntry entry) {
        dao.insertSystemIdInfo(new SystemIdInfo(entry.workSpecId, 0, entry.systemId));
    }
}
