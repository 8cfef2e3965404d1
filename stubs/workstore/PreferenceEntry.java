package workstore;

/**
 * A key and long value for WorkManager's preference table.
 */
public final class PreferenceEntry {
    public final String key;
    public final long value;

    public PreferenceEntry(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
