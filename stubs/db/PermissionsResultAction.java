// Stand-in for PermissionX's InvisibleFragment result action: the system permission dialog answered.
package db;

import java.util.Map;

public final class PermissionsResultAction implements Runnable {
    private final PermissionsScreen fragment;
    private final Map<String, Boolean> results;

    public PermissionsResultAction(PermissionsScreen fragment, Map<String, Boolean> results) {
        this.fragment = fragment;
        this.results = results;
    }

    @Override
    public void run() {
        fragment.onRequestNormalPermissionsResult(results);
    }
}
