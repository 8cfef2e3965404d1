// Stand-in for WorkManager's PreferenceDao_Impl insert, taking the older (String, long) Preference.
package workstore;

import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;

public final class PreferenceStoreImpl {
    private final PreferenceDao dao;

    public PreferenceStoreImpl(PreferenceDao dao) {
        this.dao = dao;
    }

    /** Stores the value, replacing any earlier one for the key. */
    public void insertPreference(PreferenceEntry entry) {
        dao.insertPreference(new Preference(entry.key, entry.value));
    }
}
