package com.zfdang.multiple_images_selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;

/** The selector lists the media store's images and returns the ticked paths. */
@RunWith(RobolectricTestRunner.class)
public class ImagesSelectorActivityTest {

    private static void insertImage(String name, long size) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.SIZE, size);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Test
    public void listsMediaStoreImagesAndReturnsTickedPaths() {
        insertImage("first.jpg", 200000);
        insertImage("second.jpg", 300000);
        insertImage("tiny.jpg", 10);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagesSelectorActivity.class)
                .putExtra("selector_max_image_number", 5)
                .putExtra("selector_min_image_size", 100000)
                .putExtra("selector_show_camera", false);
        ImagesSelectorActivity activity = Robolectric.buildActivity(ImagesSelectorActivity.class, intent).setup().get();

        // Only the two images above the minimum size are listed.
        assertEquals(2, activity.shown.size());
        String ticked = activity.shown.get(1).path;
        assertTrue(activity.toggle(activity.shown.get(1)));
        activity.doneButton.performClick();

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        ArrayList<String> results = Shadows.shadowOf(activity).getResultIntent().getStringArrayListExtra("selector_results");
        assertEquals(1, results.size());
        assertEquals(ticked, results.get(0));
        assertTrue(activity.isFinishing());
    }
}
