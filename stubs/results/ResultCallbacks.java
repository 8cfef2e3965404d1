package results;

/** Stand-in for an SDK's result-callback holder (not served by any registry here). */
public final class ResultCallbacks {
    /** Marks a callback that receives activity results (see ActivityResultCallback). */
    public interface Listener {
    }

    private ResultCallbacks() {
    }
}
