/*
 * Tests the result preview with an intent shaped like the main screen's hand-off: a path to a file
 * in the app cache, with isList false. open() clears the FileProvider root cache, writes three
 * marker bytes and launches the activity. The share test reads those bytes back through the
 * content URI in the send intent, and the second test follows "try another" to MainActivity.
 */
package com.ca.imagecompressor.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;

/** The result preview shares its image and "try another" returns to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PreviewImageActivityTest {

    /** FileProvider keeps its roots in a static map; each Robolectric test has folders of its own. */
    public static void freshFileProviderRoots() throws ReflectiveOperationException {
        // The field is private and static, so it is reached by reflection with access checks
        // lifted, and get(null) reads it with no instance.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** As MainActivity hands over a crop: the path of its cache file, which has no MediaStore row. */
    private static PreviewImageActivity open() throws Exception {
        freshFileProviderRoots();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "result.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The three bytes are not an image; the share test only needs them to come back
            // unchanged through the content URI.
            out.write(new byte[]{1, 2, 3});
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewImageActivity.class)
                .putExtra("isList", false).putExtra("path", file.getAbsolutePath());
        return Robolectric.buildActivity(PreviewImageActivity.class, intent).setup().get();
    }

    @Test
    public void shareSendsTheImageAsAContentUri() throws Exception {
        PreviewImageActivity activity = open();
        activity.binding.share.performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        // The app's start flow may open its own screens first.
        while (started != null && started.getAction() == null) {
            started = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
        // A chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, so it is unwrapped; a
        // direct send intent is used as is.
        Intent send = Intent.ACTION_CHOOSER.equals(started.getAction())
                ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI must be the same one the activity holds in imageUri, and its content
        // scheme shows the file is served through a provider, not as a raw path.
        assertEquals(activity.imageUri, uri);
        assertTrue(send.getType().startsWith("image/"));
        assertEquals("content", uri.getScheme());
        // Reading the URI through the content resolver must give back exactly the bytes written in
        // open().
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
    }

    @Test
    public void tryAnotherReturnsToMainScreen() throws Exception {
        PreviewImageActivity activity = open();
        activity.binding.tryAnother.performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        // Starts of other classes are skipped; started ends as null if MainActivity was never
        // started, and the assertion then fails.
        while (started != null && !MainActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
    }
}
