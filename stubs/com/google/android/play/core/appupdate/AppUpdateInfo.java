package com.google.android.play.core.appupdate;

import android.content.Intent;

import com.google.android.play.core.install.model.UpdateAvailability;

/** Stand-in for Play Core's AppUpdateInfo (what the update check reports). */
public final class AppUpdateInfo extends a_2 {
    private final String packageName;
    private final int availableVersionCode;
    private final int updateAvailability;

    public AppUpdateInfo(String packageName, int availableVersionCode, int updateAvailability) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    @Override
    public int o() {
        return updateAvailability;
    }

    @Override
    public Intent b(AppUpdateOptions options) {
        return isUpdateTypeAllowed(options) ? new Intent("com.google.android.play.core.appupdate.UPDATE").setPackage(packageName) : null;
    }

    /** An update of either type may start while one is available or already in progress. */
    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return isUpdateTypeAllowed(options.appUpdateType());
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // Here the type is ignored; the real class answers each type from Play's report, so only
        // one may be allowed.
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE
                || updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
    }
}
