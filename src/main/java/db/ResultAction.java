package db;

import permissions.PermissionFragment;

/** Result action: the user came back from a special permission's settings page. */
public final class ResultAction implements Runnable {
    private final PermissionFragment fragment;

    public ResultAction(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onSpecialPermissionResult();
    }
}
