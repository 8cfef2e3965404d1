package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Stand-in for Play Core's testing FakeAppUpdateManager: no update until setUpdateAvailable is
 * called; starting an immediate flow marks it visible and in progress.
 */
public class FakeAppUpdateManager implements AppUpdateManager {
    private final String packageName;
    private int availableVersionCode;
    private int updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    private boolean immediateFlowVisible;

    public FakeAppUpdateManager(Context context) {
        this.packageName = context.getPackageName();
    }

    public void setUpdateAvailable(int versionCode) {
        availableVersionCode = versionCode;
        updateAvailability = UpdateAvailability.UPDATE_AVAILABLE;
    }

    public boolean isImmediateFlowVisible() {
        return immediateFlowVisible;
    }

    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo(packageName, availableVersionCode, updateAvailability));
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity, AppUpdateOptions options, int requestCode) {
        if (!info.isUpdateTypeAllowed(options)) {
            return false;
        }
        return startFlow(options);
    }

    /** The update flow without a request code (the result is not sent to onActivityResult). */
    @Override
    public boolean b(a_2 info, Activity activity, AppUpdateOptions options) {
        return info.b(options) != null && startFlow(options);
    }

    private boolean startFlow(AppUpdateOptions options) {
        // A flexible flow just returns true here; Play Core's fake also marks its confirmation
        // dialog as visible.
        if (options.appUpdateType() == AppUpdateType.IMMEDIATE) {
            immediateFlowVisible = true;
            updateAvailability = UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
        }
        return true;
    }
}
