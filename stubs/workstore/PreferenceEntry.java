// Stand-in for WorkManager's Preference as older releases built it from (String, long).
package workstore;

public final class PreferenceEntry {
    public final String key;
    public final long value;

    public PreferenceEntry(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
