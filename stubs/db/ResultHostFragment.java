// Stand-in for PermissionX's InvisibleFragment as a special permission page's result callback sees it.
package db;

public interface ResultHostFragment {
    /** Runs a result action while a request flow is attached. */
    void runAction(Runnable action);

    void onSpecialPermissionResult();
}
