/*
 * Runs when the Play update-info query succeeds. It resumes an immediate update only when Play
 * reports that a developer-triggered update is already under way. The update manager is read from
 * the activity on each call, so nothing happens while that field is null.
 */
package app.callbacks;

import android.content.IntentSender;

import com.ca.imagecompressor.activity.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/** On resume: an immediate update the user left unfinished is taken up again (request 1100). */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    private final MainActivity activity;

    public UpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        AppUpdateManager manager = activity.appUpdateManager;
        // Any other availability, UPDATE_AVAILABLE included, is ignored.
        if (manager != null && appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                manager.startUpdateFlowForResult(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), 1100);
            } catch (IntentSender.SendIntentException e) {
                // A failed send only prints its stack trace, and nothing retries the update here.
                e.printStackTrace();
            }
        }
    }
}
