// Stand-in for WorkManager's SystemIdInfo as older releases built it from (workSpecId, systemId).
package workstore;

public final class SystemIdEntry {
    public final String workSpecId;
    public final int systemId;

    public SystemIdEntry(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}
