package permissions;

import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

/** All-files access (Android 11 on): granted on the all-files-access page. */
public final class RequestManageExternalStoragePermission extends SpecialPermissionTask {
    public RequestManageExternalStoragePermission(AdLoadingListener builder) {
        super(builder, "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    @Override
    protected boolean supported() {
        return Build.VERSION.SDK_INT >= 30;
    }

    @Override
    protected boolean isGranted() {
        return Environment.isExternalStorageManager();
    }

    @Override
    protected String settingsAction() {
        return Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
    }
}
