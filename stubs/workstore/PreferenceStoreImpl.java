package workstore;

import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;

/**
 * Reads and writes long preferences through WorkManager's PreferenceDao.
 */
public final class PreferenceStoreImpl {
    public final PreferenceDao dao;

    public PreferenceStoreImpl(PreferenceDao dao) {
        this.dao = dao;
    }

    /** The stored value, or null when the key has none. */
    public Long getLongValue(String key) {
        return dao.getLongValue(key);
    }

    /** Stores the value, replacing any earlier one for the key. */
    public void insertPreference(PreferenceEntry entry) {
        dao.insertPreference(new Preference(entry.key, entry.value));
    }
}
