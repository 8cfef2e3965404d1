package providers;

import android.net.Uri;
import android.widget.Toast;

import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Stand-in for the image picker library's CropProvider (not served by any registry here): hands
 * the picked image to the crop screen (uCrop) when "extra.crop" is set; the crop's answer comes
 * back through the app's r_2 callback.
 */
public final class ImageCropper {
    public final ImagePickerActivity activity;

    public ImageCropper(ImagePickerActivity activity) {
        this.activity = activity;
    }

    public boolean isCropEnabled() {
        return activity.getIntent().getBooleanExtra(ImagePickerActivity.EXTRA_CROP, false);
    }

    /** The crop is written to a new file in the app's cache. */
    public void startCrop(Uri uri) {
        File output = new File(activity.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        activity.cropLauncher.launch(UCrop.of(uri, Uri.fromFile(output)).getIntent(activity));
    }

    public void onError(int messageRes) {
        String message = activity.getString(messageRes);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        activity.setError(message);
    }

    public void onCancelled() {
        activity.setResultCancel();
    }
}
