package permissions;

import android.os.Build;
import android.provider.Settings;

/** Installing other apps (Android 8 on): granted on the unknown-sources page. */
public final class RequestInstallPackagesPermission extends SpecialPermissionTask {
    public RequestInstallPackagesPermission(AdLoadingListener builder) {
        super(builder, "android.permission.REQUEST_INSTALL_PACKAGES");
    }

    @Override
    protected boolean supported() {
        return Build.VERSION.SDK_INT >= 26;
    }

    @Override
    protected boolean isGranted() {
        return builder.getActivity().getPackageManager().canRequestPackageInstalls();
    }

    @Override
    protected String settingsAction() {
        return Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES;
    }
}
