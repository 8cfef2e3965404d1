// Stand-in for PermissionX's InvisibleFragment as the system dialog's result callback sees it.
package db;

import java.util.Map;

public interface PermissionsScreen {
    /** Runs a result action while a request flow is attached. */
    void postAction(Runnable action);

    void onRequestNormalPermissionsResult(Map<String, Boolean> results);
}
