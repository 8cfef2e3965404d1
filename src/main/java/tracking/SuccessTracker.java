package tracking;

import android.content.Context;

import usage.UsageTracker;

/**
 * The usage tracker under the name the resize screen uses: a finished job counts as a completed
 * task of usage.UsageTracker.
 */
public final class SuccessTracker {
    private final Context context;

    private SuccessTracker(Context context) {
        this.context = context;
    }

    public static SuccessTracker getInstance(Context context) {
        return new SuccessTracker(context.getApplicationContext());
    }

    public void onSuccess() {
        UsageTracker.getInstance(context).onTaskCompleted();
    }
}
