package permissions;

import android.content.Intent;
import android.net.Uri;

import java.util.Collections;
import java.util.List;

/**
 * A step for one special permission that is granted on its own settings page: skipped unless the
 * flow asked for it and the system has it; granted ones are recorded; otherwise the page opens
 * and the permission is checked again on return.
 */
public abstract class SpecialPermissionTask extends ChainTask {
    protected final String permission;

    protected SpecialPermissionTask(AdLoadingListener builder, String permission) {
        super(builder);
        this.permission = permission;
    }

    /** Whether this Android version has the permission at all. */
    protected abstract boolean supported();

    protected abstract boolean isGranted();

    protected abstract String settingsAction();

    /** Opens the settings page of this permission for this app. */
    protected void ask() {
        Intent intent = new Intent(settingsAction());
        intent.setData(Uri.parse("package:" + builder.getActivity().getPackageName()));
        builder.requestSpecialNow(intent, this);
    }

    @Override
    public void request() {
        if (!builder.specialPermissions.contains(permission) || !supported()) {
            finish();
        } else if (isGranted()) {
            builder.grantedPermissions.add(permission);
            finish();
        } else if (builder.explainReasonCallback != null) {
            builder.explainReasonCallback.onExplainReason(explainScope, Collections.singletonList(permission));
        } else {
            ask();
        }
    }

    @Override
    public void requestAgain(List<String> permissions) {
        ask();
    }

    @Override
    public void onSettingsReturned() {
        if (isGranted()) {
            builder.grantedPermissions.add(permission);
            builder.deniedPermissions.remove(permission);
        } else {
            builder.deniedPermissions.add(permission);
        }
        finish();
    }
}
