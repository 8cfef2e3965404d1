package db;

/** Result action: the user came back from a special permission's settings page. */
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
