// Stand-in for PermissionX's RequestNormalPermission: the first step, the runtime permissions in one system dialog.
package permissions;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class RequestNormalPermission extends ChainTask {
    public RequestNormalPermission(PermissionBuilder builder) {
        super(builder);
    }

    @Override
    public void request() {
        Set<String> missing = new LinkedHashSet<>();
        for (String permission : builder.normalPermissions) {
            if (ContextCompat.checkSelfPermission(builder.getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                builder.grantedPermissions.add(permission);
            } else {
                missing.add(permission);
            }
        }
        // This goes straight to the system dialog, whereas PermissionX first shows the reason
        // dialog when explainReasonBeforeRequest is set.
        if (missing.isEmpty()) {
            finish();
            return;
        }
        builder.requestNow(missing, this);
    }

    @Override
    public void requestAgain(List<String> permissions) {
        Set<String> missing = new LinkedHashSet<>(permissions);
        missing.removeAll(builder.grantedPermissions);
        builder.requestNow(missing, this);
    }
}
