package com.github.drjacky.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The picker asks the gallery for an image and returns the picked image's Uri. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerActivityTest {

    @Test
    public void returnsThePickedImageUri() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "picked.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri picked = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class);
        ImagePickerActivity activity = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The app's start flow may open its own screens first; the gallery request is among them.
        Intent galleryRequest = shadow.getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_GET_CONTENT.equals(galleryRequest.getAction())) {
            galleryRequest = shadow.getNextStartedActivityForResult().intent;
        }
        assertEquals(Intent.ACTION_GET_CONTENT, galleryRequest.getAction());

        shadow.receiveResult(galleryRequest, Activity.RESULT_OK, new Intent().setData(picked));

        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(picked, shadow.getResultIntent().getData());
        assertTrue(activity.isFinishing());
    }
}
