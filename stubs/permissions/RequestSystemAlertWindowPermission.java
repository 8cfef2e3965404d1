package permissions;

import android.os.Build;
import android.provider.Settings;

/** Drawing over other apps: granted on the overlay settings page. */
public final class RequestSystemAlertWindowPermission extends SpecialPermissionTask {
    public RequestSystemAlertWindowPermission(AdLoadingListener builder) {
        super(builder, "android.permission.SYSTEM_ALERT_WINDOW");
    }

    @Override
    protected boolean supported() {
        return Build.VERSION.SDK_INT >= 23;
    }

    @Override
    protected boolean isGranted() {
        return Settings.canDrawOverlays(builder.getActivity());
    }

    @Override
    protected String settingsAction() {
        return Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
    }
}
