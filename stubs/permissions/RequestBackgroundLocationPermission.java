package permissions;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.LinkedHashSet;

/** Background location: a runtime permission of its own from Android 10 on, asked after the others. */
public final class RequestBackgroundLocationPermission extends SpecialPermissionTask {
    public RequestBackgroundLocationPermission(AdLoadingListener builder) {
        super(builder, "android.permission.ACCESS_BACKGROUND_LOCATION");
    }

    @Override
    protected boolean supported() {
        return Build.VERSION.SDK_INT >= 29;
    }

    @Override
    protected boolean isGranted() {
        return ContextCompat.checkSelfPermission(builder.getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected String settingsAction() {
        return "android.settings.APPLICATION_DETAILS_SETTINGS";
    }

    @Override
    protected void ask() {
        builder.requestNow(new LinkedHashSet<>(Collections.singletonList(permission)), this);
    }
}
