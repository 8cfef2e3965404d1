/*
 * Uses the input intent unchanged as the launch intent. Whatever comes back, result code and data,
 * is wrapped into an ActivityResult.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Starts the given intent and hands back its result code and data as an ActivityResult (like
 * StartActivityForResult; typed Object so that callbacks of any result type can take it).
 */
public final class StartIntentContract extends ActivityResultContract<Intent, Object> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // intent is null when the started activity returned no data, and it is wrapped as it is.
        return new ActivityResult(resultCode, intent);
    }
}
