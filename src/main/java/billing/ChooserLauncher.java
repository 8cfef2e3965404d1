package billing;

/** The activity helpers (LifecycleRegistrar) under the name the share button uses. */
public final class ChooserLauncher {
    public static final LifecycleRegistrar INSTANCE = LifecycleRegistrar.INSTANCE;

    private ChooserLauncher() {
    }
}
