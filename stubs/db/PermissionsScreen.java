package db;

import java.util.Map;

/** The permission fragment as the system dialog's result callback sees it (permissions.PermissionFragment). */
public interface PermissionsScreen {
    int initMarker = 0;

    /** Runs a result action while a request flow is attached. */
    void postAction(Runnable action);

    void onRequestNormalPermissionsResult(Map<String, Boolean> results);
}
