// Stand-in for PermissionX's InvisibleFragment result action: back from a special permission's settings page.
package db;

public final class ResultAction implements Runnable {
    private final ResultHostFragment fragment;

    public ResultAction(ResultHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onSpecialPermissionResult();
    }
}
