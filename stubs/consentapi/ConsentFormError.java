package consentapi;

/**
 * Stand-in for the UMP consent SDK's FormError (com.google.android.ump, not served by any registry
 * here), under the name the app's code imports.
 */
public class ConsentFormError {
    /**
     * These are public fields here; UMP's FormError offers getErrorCode and getMessage instead.
     */
    public final int code;
    public final String message;

    public ConsentFormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
