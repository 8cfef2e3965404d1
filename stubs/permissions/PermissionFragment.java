package permissions;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import app.handlers.CallbackAdapter;
import app.ui.ResultHandler;

import db.PermissionsScreen;
import db.ResultHostFragment;

import com.applovin.exoplayer2.a.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Invisible fragment that carries a permission request flow: it owns the result launchers (system
 * permission dialog, special settings pages, app settings page) and sorts each result into
 * granted, denied (a reason may be shown) and permanently denied (only settings can grant).
 */
@SuppressWarnings("unchecked")
public final class PermissionFragment extends Fragment implements PermissionsScreen, ResultHostFragment {
    public static final int DEFAULT_VALUE = 0;

    private AdLoadingListener builder;
    private ChainTask task;

    private final ActivityResultLauncher<String[]> permissionsLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (ActivityResultCallback) new t_2(this, 4));
    private final ActivityResultLauncher<Intent> specialLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this));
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

    @Override
    public void runAction(Runnable action) {
        runTask(action);
    }

    public void requestNow(AdLoadingListener builder, Set<String> permissions, ChainTask task) {
        this.builder = builder;
        this.task = task;
        permissionsLauncher.launch(permissions.toArray(new String[0]));
    }

    public void requestSpecialNow(AdLoadingListener builder, Intent settingsIntent, ChainTask task) {
        this.builder = builder;
        this.task = task;
        specialLauncher.launch(settingsIntent);
    }

    public void forwardToSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
        settingsLauncher.launch(intent);
    }

    /** Back from a special permission's settings page. */
    @Override
    public void onSpecialPermissionResult() {
        task.onSettingsReturned();
    }

    /** Back from the app settings page: the forwarded permissions are asked again. */
    public void onForwardToSettingsResult() {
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
        if (showReasonList.isEmpty() && forwardList.isEmpty()) {
            task.finish();
        } else if (builder.explainReasonCallback != null && !showReasonList.isEmpty()) {
            builder.explainReasonCallback.onExplainReason(task.explainScope, new ArrayList<>(builder.deniedPermissions));
        } else if (builder.forwardToSettingsCallback != null && !forwardList.isEmpty()) {
            builder.forwardToSettingsCallback.showSettingsDialog(task.forwardScope, new ArrayList<>(builder.permanentDeniedPermissions));
        } else {
            task.finish();
        }
    }
}
