package broadcasting;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Firebase Messaging's FcmBroadcastProcessor (not served by any registry here): hands
 * an intent to the app's own receivers.
 */
public class IntentDispatcher {
    private final Context context;

    public IntentDispatcher(Context context) {
        this.context = context;
    }

    public void dispatch(Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
