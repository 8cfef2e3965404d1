package permissions;

import android.os.Build;
import android.provider.Settings;

/** Changing system settings: granted on the write-settings page. */
public final class RequestWriteSettingsPermission extends SpecialPermissionTask {
    public RequestWriteSettingsPermission(AdLoadingListener builder) {
        super(builder, "android.permission.WRITE_SETTINGS");
    }

    @Override
    protected boolean supported() {
        return Build.VERSION.SDK_INT >= 23;
    }

    @Override
    protected boolean isGranted() {
        return Settings.System.canWrite(builder.getActivity());
    }

    @Override
    protected String settingsAction() {
        return Settings.ACTION_MANAGE_WRITE_SETTINGS;
    }
}
