package picker;

import android.content.Intent;
import android.widget.Toast;

import com.github.drjacky.imagepicker.ImagePickerActivity;

/**
 * Stand-in for the image picker library's GalleryProvider (not served by any registry here):
 * asks the system for one image; the answer comes back through the app's p_2 callback.
 */
public final class GalleryPicker {
    public final ImagePickerActivity activity;

    public GalleryPicker(ImagePickerActivity activity) {
        this.activity = activity;
    }

    public void start() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.galleryLauncher.launch(intent);
    }

    public void showError(int messageRes) {
        String message = activity.getString(messageRes);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        activity.setError(message);
    }

    public void cancel() {
        activity.setResultCancel();
    }
}
