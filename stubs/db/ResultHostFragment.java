package db;

/** The permission fragment as a special settings page's result callback sees it (permissions.PermissionFragment). */
public interface ResultHostFragment {
    /** Runs a result action while a request flow is attached. */
    void runAction(Runnable action);

    void onSpecialPermissionResult();
}
