// Stand-in for PermissionX's InvisibleFragment result action: back from the app settings page.
package permissions;

public final class SettingsReturnTask implements Runnable {
    private final PermissionFragment fragment;

    public SettingsReturnTask(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onForwardToSettingsResult();
    }
}
