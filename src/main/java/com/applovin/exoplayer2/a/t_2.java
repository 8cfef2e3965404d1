/*
 * Routes several unrelated callbacks through one object that keeps a target and a kind, and casts
 * the target to the type the running callback needs. then handles a finished Task in one of two
 * ways: it logs a crash report's enqueue result and deletes the report file, or, after a config
 * activation, clears the cache's current task and backing file and replaces experiments. In both
 * cases it returns whether the task succeeded. onActivityResult saves a granted storage permission
 * and opens MainActivity or shows a dialog, forwards a permission map, or runs a delete action for
 * one result code. onSuccess starts an app update, and the remaining methods only delegate.
 */
package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.imagecompressor.tasks.ActionClickListener;
import app.media.ImageStore;
import app.ui.DialogClickHandler;

import androidx.viewbinding.ViewBindings;

import com.applovin.exoplayer2.e.l_2;
import kotlin.jvm.internal.Intrinsics;
import com.ca.imagecompressor.activity.MainActivity;
import com.ca.imagecompressor.activity.StartScreen;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.o;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import config.RemoteConfigManager;
import configcache.ConfigCache;
import configcache.ConfigContainer;
import configcache.ConfigFileStore;
import crashreports.ReportCoordinator;
import crashreports.SessionReport;
import db.PermissionsResultAction;
import db.PermissionsScreen;
import experiments.ExperimentException;
import kotlin.jvm.functions.Function0;
import prefs.AppPreferences;
import results.ResultCallbacks;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

/** Shared callback whose behaviour is chosen by {@link #kind}. */
public final class t_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.h.s_2.a_2, OnSuccessListener, androidx.activity.result.ActivityResultCallback, ResultCallbacks.Listener, Continuation {
    /**
     * Selects the branch in then and onActivityResult: in then 0 handles a crash report and any
     * other value a remote config activation, while in onActivityResult it is 3, 4 or any other
     * value. The other interface methods ignore it.
     */
    public final int kind;

    /**
     * Neither argument is checked here, so a null target only fails later, in the branches that
     * check it or when it is cast and used.
     */
    public t_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch casts this target to the type it expects, so pairing it with the wrong kind fails
     * with ClassCastException when the callback runs.
     */
    public final Object target;

    /**
     * Delegates on every call, so no extractor is kept by this object.
     */
    @Override
    public com.applovin.exoplayer2.h.s_2 createProgressiveMediaExtractor() {
        // Always reads the target as l_2, whatever kind holds.
        return com.applovin.exoplayer2.h.u_2.a_2.b((l_2) this.target);
    }

    /**
     * Ignores kind as well: the target always goes in as b_2.a_2 and the argument as b_2.
     */
    @Override
    public void invoke(Object obj) {
        // The cast of obj fails with ClassCastException if the caller passes anything other than a
        // b_2.
        a_2.c0((b_2.a_2) this.target, (b_2) obj);
    }

    @Override
    public void onSuccess(Object obj) {
        // The target must be the MainActivity and obj the update info delivered by the successful
        // task.
        MainActivity mainActivity = (MainActivity) this.target;
        com.google.android.play.core.appupdate.a_2 appUpdateInfo = (com.google.android.play.core.appupdate.a_2) obj;
        // Fails at once if either value is null, before any update state is read.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
        // An update is requested only when o() returns 2 and b(d.c()) gives a non-null result.
        // Otherwise the callback does nothing.
        if (appUpdateInfo.o() == 2 && appUpdateInfo.b(com.google.android.play.core.appupdate.d.c()) != null) {
            try {
                com.google.android.play.core.appupdate.b_2 appUpdateManager = mainActivity.appUpdateManager;
                // The activity's appUpdateManager must already be set, or this check fails before
                // any request is made.
                Intrinsics.checkNotNull(appUpdateManager);
                Integer updateType = 1;
                Boolean allowAssetPackDeletion = Boolean.TRUE;
                String missing = "";
                if (updateType == null) {
                    missing = "".concat(" appUpdateType");
                }
                if (allowAssetPackDeletion == null) {
                    missing = String.valueOf(missing).concat(" allowAssetPackDeletion");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing)
                            : new String("Missing required properties:"));
                }
                // Passes the info, the activity as launcher and an o built from type 1 and true. A
                // SendIntentException is only printed, so a failed launch leaves the activity as
                // it was.
                appUpdateManager.b(appUpdateInfo, mainActivity, new o(updateType, true));
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Object then(Task task) {
        // Stays false unless the chosen branch reaches its success assignment. The boxed value
        // becomes the continuation task's result.
        boolean success = false;
        switch (this.kind) {
            case 0:
                // Only checks that the coordinator is present; nothing else is read from it.
                Objects.requireNonNull((ReportCoordinator) this.target);
                // getResult is called only after this check, because Task.getResult throws on a
                // task that did not succeed.
                if (task.isSuccessful()) {
                    SessionReport report = (SessionReport) task.getResult();
                    com.google.android.play.core.assetpacks.c0_2 logger = com.google.android.play.core.assetpacks.c0_2.i;
                    logger.k(android.support.v4.media.d.d("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(report.getReportId()).toString());
                    File reportFile = report.getReportFile();
                    // Whether the delete works only picks which line is logged. Success is still
                    // reported either way.
                    if (reportFile.delete()) {
                        logger.k(android.support.v4.media.d.d("Deleted report file: ").append(reportFile.getPath()).toString());
                    } else {
                        logger.z(android.support.v4.media.d.d("Crashlytics could not delete report file: ")
                                .append(reportFile.getPath()).toString(), null);
                    }
                    success = true;
                } else {
                    // A failed task is logged with its exception and returns false, and the report
                    // file is left untouched.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                }
                return success;
            default:
                // Runs for every kind other than 0.
                RemoteConfigManager remoteConfig = (RemoteConfigManager) this.target;
                Objects.requireNonNull(remoteConfig);
                if (task.isSuccessful()) {
                    ConfigCache fetchedCache = remoteConfig.fetchedCache;
                    // Holds the cache's lock while replacing currentTask with an already completed
                    // task whose result is null.
                    synchronized (fetchedCache) {
                        fetchedCache.currentTask = Tasks.forResult(null);
                    }
                    ConfigFileStore fileStore = fetchedCache.fileStore;
                    // deleteFile removes the named file from the app's private files under the
                    // store's lock. A false result, such as for a missing file, is ignored.
                    synchronized (fileStore) {
                        fileStore.context.deleteFile(fileStore.fileName);
                    }
                    // A null result is only logged; the cache and file have already been cleared,
                    // and success is still set below.
                    if (task.getResult() != null) {
                        JSONArray experiments = ((ConfigContainer) task.getResult()).experiments;
                        // Experiments are replaced only when a manager is set. Parse and update
                        // errors are logged and do not change the return value.
                        if (remoteConfig.experimentsManager != null) {
                            try {
                                List<Map<String, String>> parsed = RemoteConfigManager.parseExperiments(experiments);
                                remoteConfig.experimentsManager.replaceExperiments(parsed);
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                            } catch (ExperimentException experimentError) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", experimentError);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    // True whenever the task succeeded, even with a null result or an experiment
                    // error. A failed task returns false without touching the cache or the file.
                    success = true;
                }
                return success;
        }
    }

    /**
     * obj is a Boolean for 3, a Map for 4 and an Integer for any other value of kind.
     */
    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 3:
                StartScreen startScreen = (StartScreen) this.target;
                // Unboxing here throws if the launcher delivers a null Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(startScreen, "this$0");
                // Compares against the boxed TRUE, so only a granted result takes the launch path.
                if (Intrinsics.areEqual(Boolean.TRUE, booleanValue)) {
                    AppPreferences appPreferences = ImageStore.appPreferences;
                    // The preference is written only when ImageStore.appPreferences has been set.
                    // The launch below happens either way.
                    if (appPreferences != null) {
                        appPreferences.preferences.edit().putBoolean("StoragePermission", true).apply();
                    }
                    Intent intent = new Intent(startScreen, MainActivity.class);
                    intent.addFlags(131072);
                    startScreen.startActivity(intent);
                    // Finishing after starting the new activity removes the start screen, so going
                    // back does not return to it.
                    startScreen.finish();
                    return;
                } else if (!startScreen.isFinishing()) {
                    Dialog dialog = new androidx.appcompat.app.AlertDialog.Builder(startScreen).create();
                    // The dialog is shown before its window is used, and the window is then
                    // required to be non-null.
                    dialog.show();
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // Colour 0 is fully transparent, so only the inflated layout's own background
                    // is visible.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    // Inflated with a null root and without attaching, so the view only joins the
                    // dialog through setContentView below.
                    View view = startScreen.getLayoutInflater().inflate(R.layout.general_dialog_layout, null, false);
                    // Every required view of the dialog layout must be present; the last id checked names the missing one
                    int missingId = R.id.card_view;
                    if (((CardView) ViewBindings.findChildViewById(view, R.id.card_view)) != null) {
                        missingId = R.id.description_txt;
                        TextView descriptionText = ViewBindings.findChildViewById(view, R.id.description_txt);
                        if (descriptionText != null) {
                            missingId = com.applovin.sdk.R.id.image;
                            if (((ImageView) ViewBindings.findChildViewById(view, com.applovin.sdk.R.id.image)) != null) {
                                missingId = com.applovin.sdk.R.id.main_container;
                                if (((LinearLayout) ViewBindings.findChildViewById(view, com.applovin.sdk.R.id.main_container)) != null) {
                                    missingId = R.id.no;
                                    TextView noButton = ViewBindings.findChildViewById(view, R.id.no);
                                    if (noButton != null) {
                                        missingId = R.id.no_card;
                                        if (((CardView) ViewBindings.findChildViewById(view, R.id.no_card)) != null) {
                                            missingId = com.applovin.sdk.R.id.title;
                                            TextView titleText = ViewBindings.findChildViewById(view, com.applovin.sdk.R.id.title);
                                            if (titleText != null) {
                                                missingId = R.id.yes;
                                                TextView yesButton = ViewBindings.findChildViewById(view, R.id.yes);
                                                if (yesButton != null) {
                                                    missingId = R.id.yes_card;
                                                    if (((CardView) ViewBindings.findChildViewById(view, R.id.yes_card)) != null) {
                                                        // The layout root must be a ConstraintLayout, or
                                                        // this cast throws.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        Window window2 = dialog.getWindow();
                                                        Intrinsics.checkNotNull(window2);
                                                        window2.setContentView(constraintLayout);
                                                        titleText.setText(R.string.permission_required);
                                                        descriptionText.setText(R.string.read_permission_required_msg);
                                                        // Yes gets a DialogClickHandler with the dialog, the
                                                        // screen and 0. No gets an ActionClickListener with
                                                        // the dialog and 3.
                                                        yesButton.setOnClickListener(new DialogClickHandler(dialog, startScreen, 0));
                                                        noButton.setOnClickListener(new ActionClickListener(dialog, 3));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached as soon as any lookup returns null. For example, if the title view
                    // is absent, missingId was last set to com.applovin.sdk.R.id.title and that
                    // resource name ends up in the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                } else {
                    return;
                }
            case 4:
                // For kind 4, the target is the permissions screen and obj the result map.
                PermissionsScreen permissionsScreen = (PermissionsScreen) this.target;
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(permissionsScreen, "this$0");
                // The map is not handled here. It is wrapped with the screen in a
                // PermissionsResultAction and handed to postAction.
                permissionsScreen.postAction(new PermissionsResultAction(permissionsScreen, map));
                return;
            default:
                // Runs for every kind other than 3 or 4.
                Function0 doOnDelete = (Function0) this.target;
                // A null code is allowed here and is filtered out by the check below.
                Integer resultCode = (Integer) obj;
                Intrinsics.checkNotNullParameter(doOnDelete, "$doOnDelete");
                // Only this result code runs the delete action
                if (resultCode != null && resultCode.intValue() == 1347566) {
                    doOnDelete.invoke();
                    return;
                }
                return;
        }
    }
}
