// Stand-in for PermissionX's InvisibleFragment: holds the system dialog and app-settings launchers.
package permissions;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import app.ui.ResultHandler;

import db.PermissionsScreen;

import com.applovin.exoplayer2.a.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class PermissionFragment extends Fragment implements PermissionsScreen {
    private PermissionBuilder builder;
    private ChainTask task;

    private final ActivityResultLauncher<String[]> permissionsLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (ActivityResultCallback) new t_2(this, 4));
    private final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultHandler(this, 1));

    /** Runs a result action only while a flow is attached (not after the process was recreated). */
    public void runTask(Runnable action) {
        if (builder != null && task != null) {
            action.run();
        }
    }

    @Override
    public void postAction(Runnable action) {
        runTask(action);
    }

    void requestNow(PermissionBuilder builder, Set<String> permissions, ChainTask task) {
        this.builder = builder;
        this.task = task;
        permissionsLauncher.launch(permissions.toArray(new String[0]));
    }

    void forwardToSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
        settingsLauncher.launch(intent);
    }

    /** Back from the app settings page: the forwarded permissions are asked again. */
    void onForwardToSettingsResult() {
        task.requestAgain(new ArrayList<>(builder.forwardPermissions));
    }

    /** Sorts the system dialog's answers, then explains, forwards to settings, or ends the step. */
    @Override
    public void onRequestNormalPermissionsResult(Map<String, Boolean> results) {
        List<String> showReasonList = new ArrayList<>();
        List<String> forwardList = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : results.entrySet()) {
            String permission = entry.getKey();
            if (Boolean.TRUE.equals(entry.getValue())) {
                builder.grantedPermissions.add(permission);
                builder.deniedPermissions.remove(permission);
                builder.permanentDeniedPermissions.remove(permission);
            } else if (shouldShowRequestPermissionRationale(permission)) {
                showReasonList.add(permission);
                builder.deniedPermissions.add(permission);
            } else {
                forwardList.add(permission);
                builder.permanentDeniedPermissions.add(permission);
                builder.deniedPermissions.remove(permission);
            }
        }
        if (builder.explainReasonCallback != null && !showReasonList.isEmpty()) {
            builder.explainReasonCallback.onExplainReason(task.explainScope, new ArrayList<>(builder.deniedPermissions));
        } else if (builder.forwardToSettingsCallback != null && !forwardList.isEmpty()) {
            builder.forwardToSettingsCallback.showSettingsDialog(task.forwardScope, new ArrayList<>(builder.permanentDeniedPermissions));
        } else {
            task.finish();
        }
    }
}
