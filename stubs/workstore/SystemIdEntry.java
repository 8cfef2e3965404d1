package workstore;

/**
 * A work spec's system id (its alarm id), as WorkManager's SystemIdInfo stores it for generation 0.
 */
public final class SystemIdEntry {
    public final String workSpecId;
    public final int systemId;

    public SystemIdEntry(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}
