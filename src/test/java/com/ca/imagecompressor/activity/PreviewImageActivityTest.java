package com.ca.imagecompressor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The result preview shares its image and "try another" returns to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PreviewImageActivityTest {

    private static PreviewImageActivity open() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "result.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewImageActivity.class)
                .putExtra("isList", false).putExtra("path", file.getAbsolutePath());
        return Robolectric.buildActivity(PreviewImageActivity.class, intent).setup().get();
    }

    @Test
    public void shareSendsTheImage() throws IOException {
        PreviewImageActivity activity = open();
        activity.binding.share.performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        // The app's start flow may open its own screens first.
        while (started != null && started.getAction() == null) {
            started = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
        Intent send = Intent.ACTION_CHOOSER.equals(started.getAction())
                ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.imageUri, (Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(send.getType().startsWith("image/"));
    }

    @Test
    public void tryAnotherReturnsToMainScreen() throws IOException {
        PreviewImageActivity activity = open();
        activity.binding.tryAnother.performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        while (started != null && !MainActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
    }
}
