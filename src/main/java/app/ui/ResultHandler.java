/*
 * Callback object with three roles, set by which method is called and by its type code: a delete
 * listener for the rotate screen's image list, an activity-result callback, and a settings-dialog
 * prompt for the permission chain. For results, type 0 routes a picked or cropped image URI to
 * MainActivity according to its appState. Any other type makes a permission fragment run a task
 * for the return from settings. The target's type must match the method used, or the cast throws.
 */
package app.ui;

import app.resize.adapters.SelectedImagesAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;
import com.ca.imagecompressor.activity.MainActivity;
import com.ca.imagecompressor.activity.StartScreen;
import com.ca.imagecompressor.rotatePhoto.RotatePhotoScreen;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import app.media.NetworkUtils;

import permissions.PermissionBuilder;
import permissions.ChainTask;
import permissions.PermissionFragment;
import permissions.SettingsReturnTask;

import rotate.CancelListener;
import rotate.DeleteConfirmListener;

import scopes.PermissionScope;

import java.util.List;

public final class ResultHandler implements ActivityResultCallback, SelectedImagesAdapter.OnDeleteListener {
    public final int type;
    public final Object target;

    public ResultHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDelete(int position) {
        RotatePhotoScreen rotatePhotoScreen = (RotatePhotoScreen)this.target;
        Intrinsics.checkNotNullParameter(rotatePhotoScreen, "this$0");
        // Positions from 0 up to and including the list size open a non-cancelable Yes/No dialog,
        // and the Yes listener receives the position. Anything else shows the error toast through
        // NetworkUtils.showToastOnMain.
        if (position >= 0 && position <= rotatePhotoScreen.imagePaths.size()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(rotatePhotoScreen);
            builder.setMessage(rotatePhotoScreen.getString(R.string.delete_title)).setCancelable(false).setPositiveButton("Yes", new DeleteConfirmListener(rotatePhotoScreen, position)).setNegativeButton("No", CancelListener.INSTANCE);
            builder.create().show();
        } else {
            NetworkUtils.showToastOnMain(rotatePhotoScreen.getString(R.string.oops_something_went_wrong));
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.type) {
            default: {
                // Any nonzero type treats the target as a PermissionFragment and runs a
                // SettingsReturnTask through it; the result itself is not read.
                PermissionFragment fragment = (PermissionFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.runTask(new SettingsReturnTask(fragment));
                return;
            }
            // Type 0 has no body and falls through to the MainActivity handling below.
            case 0: 
        }
        MainActivity mainActivity = (MainActivity)this.target;
        ActivityResult activityResult = (ActivityResult)result;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // Other results and a null Intent do nothing.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            try {
                Intent intent = activityResult.getData();
                if (intent != null) {
                    Uri uri = intent.getData();
                    // appState picks the handler: Crop sends the URI to handleCroppedImage,
                    // ConvertFormat sends it to handlePickedImage, and any other state does
                    // nothing. The URI may be null if the Intent carries no data.
                    CropMode cropMode = mainActivity.appState;
                    if (cropMode == CropMode.Crop) {
                        mainActivity.handleCroppedImage(uri);
                    } else if (cropMode == CropMode.ConvertFormat) {
                        mainActivity.handlePickedImage(uri);
                    }
                    return;
                }
                return;
            }
            catch (Exception exception) {
                // Any exception from the handlers is caught, printed, and reported with a long
                // toast, so it does not leave this callback.
                exception.printStackTrace();
                Toast.makeText(mainActivity, mainActivity.getString(R.string.exception_message), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Used with a StartScreen target. It loads the forward-to-settings message and has the scope's
     * builder show the permission dialog for the given list, passing the scope's task and false.
     */
    public final void showSettingsDialog(PermissionScope scope, List list) {
        StartScreen startScreen = (StartScreen)this.target;
        Intrinsics.checkNotNullParameter(startScreen, "this$0");
        Intrinsics.checkNotNullParameter(scope, "scope");
        String string = startScreen.getResources().getString(R.string.go_forward_to_settings_dialog);
        Intrinsics.checkNotNullExpressionValue(string, "this.resources.getString\u2026rward_to_settings_dialog)");
        ((PermissionBuilder)scope.builder).showHandlePermissionDialog((ChainTask)scope.task, false, list, string);
    }
}
