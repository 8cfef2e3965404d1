package consentapi;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the UMP consent SDK's ConsentInformation (com.google.android.ump, not served by any
 * registry here), under the name the app's code imports. An update succeeds at once with consent
 * not required, unless a test sets {@link #testError}.
 */
public class ConsentInfo {
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_NOT_REQUIRED = 1;

    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface FailureListener {
        void onConsentInfoUpdateFailure(ConsentFormError error);
    }

    /** Test switch: while set, consent info updates fail with this error. */
    public static volatile ConsentFormError testError;

    private static ConsentInfo instance;

    private int consentStatus = STATUS_UNKNOWN;

    public static synchronized ConsentInfo getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInfo();
        }
        return instance;
    }

    /**
     * Unlike UMP, no ConsentRequestParameters are taken, and a listener runs on the calling thread
     * before this returns, where UMP answers later.
     */
    public void requestConsentInfoUpdate(Activity activity, SuccessListener onSuccess, FailureListener onFailure) {
        ConsentFormError error = testError;
        if (error != null) {
            onFailure.onConsentInfoUpdateFailure(error);
            return;
        }
        consentStatus = STATUS_NOT_REQUIRED;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public int getConsentStatus() {
        return consentStatus;
    }
}
