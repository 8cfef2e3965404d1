package picker;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.github.drjacky.imagepicker.ImagePickerActivity;

/**
 * Stand-in for the image picker library's CameraProvider (not served by any registry here): has
 * the camera app write into a new media store row (imageUri); the answer comes back through the
 * app's q_2 callback (kind 0).
 */
public final class CameraPicker {
    public final ImagePickerActivity activity;
    public Uri imageUri;

    public CameraPicker(ImagePickerActivity activity) {
        this.activity = activity;
    }

    public void start() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.cameraLauncher.launch(intent);
    }

    /** Drops the unused row and closes the picker. */
    public void cancel() {
        if (imageUri != null) {
            activity.getContentResolver().delete(imageUri, null, null);
            imageUri = null;
        }
        activity.setResultCancel();
    }
}
