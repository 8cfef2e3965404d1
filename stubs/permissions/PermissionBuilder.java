// Stand-in for PermissionX's PermissionBuilder (com.guolindev.permissionx keeps these members private).
package permissions;

import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.handlers.CallbackAdapter;
import app.ui.ResultHandler;
import callbacks.ExplainReasonCallback;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PermissionBuilder {
    private static final String FRAGMENT_TAG = "InvisibleFragment";

    /** Only one request flow runs at a time. */
    public static boolean requestInProgress;

    private final FragmentActivity activity;
    public final Set<String> normalPermissions;
    public final Set<String> specialPermissions;
    public final Set<String> grantedPermissions = new LinkedHashSet<>();
    public final Set<String> deniedPermissions = new LinkedHashSet<>();
    public final Set<String> permanentDeniedPermissions = new LinkedHashSet<>();
    public final Set<String> forwardPermissions = new LinkedHashSet<>();
    public int originalOrientation;
    public ExplainReasonCallback explainReasonCallback;
    public ResultHandler forwardToSettingsCallback;
    public CallbackAdapter requestCallback;

    /** The app asks from an activity (fragment null). */
    public PermissionBuilder(FragmentActivity activity, Fragment fragment, Set<String> normalPermissions, Set<String> specialPermissions) {
        this.activity = activity;
        this.normalPermissions = normalPermissions;
        this.specialPermissions = specialPermissions;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    /** The fragment whose result launchers carry this flow; added on first use. */
    private PermissionFragment invisibleFragment() {
        // The fragment passed to the constructor is ignored here: the invisible fragment always
        // goes into the activity's fragment manager, whereas PermissionX uses the given fragment's
        // child fragment manager when the request comes from a fragment.
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment existing = manager.findFragmentByTag(FRAGMENT_TAG);
        if (existing instanceof PermissionFragment) {
            return (PermissionFragment) existing;
        }
        PermissionFragment created = new PermissionFragment();
        manager.beginTransaction().add(created, FRAGMENT_TAG).commitNowAllowingStateLoss();
        return created;
    }

    public void requestNow(Set<String> permissions, ChainTask task) {
        invisibleFragment().requestNow(this, permissions, task);
    }

    /** Opens this app's settings page; on return the forwarded permissions are asked again. */
    public void forwardToSettings(List<String> permissions) {
        forwardPermissions.clear();
        forwardPermissions.addAll(permissions);
        invisibleFragment().forwardToSettings();
    }

    /** OK asks again (showReasonOrGoSettings) or opens the app settings; Cancel ends the step. */
    public void showHandlePermissionDialog(ChainTask task, boolean showReasonOrGoSettings, List<String> permissions, String message) {
        List<String> asked = new ArrayList<>(permissions);
        // This stub always shows fixed OK and Cancel buttons. PermissionX takes both button texts
        // from the caller and leaves out the Cancel button when its text is null.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.main_ok, (dialog, which) -> {
                    if (showReasonOrGoSettings) {
                        task.requestAgain(asked);
                    } else {
                        forwardToSettings(asked);
                    }
                })
                .setNegativeButton(R.string.main_cancel, (dialog, which) -> task.finish())
                .show();
    }

    /** Removes the fragment, gives the screen its orientation back and frees the flow lock. */
    void endRequest() {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment existing = manager.findFragmentByTag(FRAGMENT_TAG);
        if (existing != null) {
            manager.beginTransaction().remove(existing).commitNowAllowingStateLoss();
        }
        if (Build.VERSION.SDK_INT != 26) {
            activity.setRequestedOrientation(originalOrientation);
        }
        requestInProgress = false;
    }
}
