package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for WorkManager's CommandHandler intent factory under its obfuscated name (the real
 * createDelayMetIntent is package-private): b builds the delay-met command SystemAlarmService
 * receives when a work spec's alarm fires. The same work spec id gives an equal intent.
 */
public final class a_2 {
    private a_2() {
    }

    public static Intent b(Context context, String workSpecId) {
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        return intent;
    }
}
