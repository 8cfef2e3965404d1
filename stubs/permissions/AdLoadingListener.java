package permissions;

import android.content.Context;
import android.content.Intent;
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

/**
 * Builder and state of one permission request flow (PermissionX's PermissionBuilder under the
 * name the screens use): the permissions asked, the results so far, the three callbacks, and the
 * invisible fragment that talks to the system.
 */
public final class AdLoadingListener {
    private static final String FRAGMENT_TAG = "InvisibleFragment";

    /** Only one request flow runs at a time. */
    public static boolean requestInProgress;

    private final FragmentActivity activity;
    private final Fragment fragment;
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

    public AdLoadingListener(FragmentActivity activity, Fragment fragment, Set<String> normalPermissions, Set<String> specialPermissions) {
        this.activity = activity != null ? activity : fragment.requireActivity();
        this.fragment = fragment;
        this.normalPermissions = normalPermissions;
        this.specialPermissions = specialPermissions;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    private FragmentManager fragmentManager() {
        return fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
    }

    /** The fragment whose result launchers carry this flow; added on first use. */
    public PermissionFragment invisibleFragment() {
        FragmentManager manager = fragmentManager();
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

    public void requestSpecialNow(Intent settingsIntent, ChainTask task) {
        invisibleFragment().requestSpecialNow(this, settingsIntent, task);
    }

    /** Opens this app's settings page; on return the forwarded permissions are asked again. */
    public void forwardToSettings(List<String> permissions) {
        forwardPermissions.clear();
        forwardPermissions.addAll(permissions);
        invisibleFragment().forwardToSettings();
    }

    /**
     * Explains why the permissions are needed. OK asks again (showReasonOrGoSettings) or opens the
     * app settings; Cancel ends this step with what was granted so far.
     */
    public void showHandlePermissionDialog(ChainTask task, boolean showReasonOrGoSettings, List<String> permissions, String message) {
        Context context = activity;
        List<String> asked = new ArrayList<>(permissions);
        new AlertDialog.Builder(context)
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
    public void endRequest() {
        FragmentManager manager = fragmentManager();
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
