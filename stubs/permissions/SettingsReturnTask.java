package permissions;

/** Result action: the user came back from the app settings page. */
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
