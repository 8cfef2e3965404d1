/*
 * Covers format conversion from the main screen's convert card through ConvertImageFormatScreen to
 * the saved file. image() inserts a noise picture into MediaStore, pick() answers the picker with
 * its URI, and the screen is built from the intent MainActivity then starts, so the URI arrives as
 * the "image" string extra. The tests check the saved file's folder, name and header bytes, the
 * size limit applied before the screen opens, and the message for a URI with no data behind it.
 * The next and awaitToast helpers come from ImageCompressorScreenTest.
 */
package com.ca.imagecompressor.convertPhotoFormat;

import static com.ca.imagecompressor.ImageCompressor.ImageCompressorScreenTest.awaitToast;
import static com.ca.imagecompressor.ImageCompressor.ImageCompressorScreenTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.ca.imagecompressor.activity.MainActivity;
import com.ca.imagecompressor.activity.PreviewImageActivity;
import com.github.drjacky.imagepicker.ImagePickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Random;

import app.media.ImageStore;
import usage.UsageTracker;

/** The convert card, picker and screen; the saved bytes are in the chosen format. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConvertImageFormatScreenTest {
    @Before
    public void setUp() {
        // Places the public folders under the external storage root where the shadow media store
        // keeps its files, so save folders and MediaStore files share one root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    /** A w x h noise image in MediaStore's images, as the gallery would give it. */
    static Uri image(String name, Bitmap.CompressFormat format, int w, int h) throws Exception {
        int[] pixels = new int[w * h];
        // A fixed seed gives the same pixels on every run, and OR-ing 0xFF000000 makes every pixel
        // fully opaque; random pixels also compress poorly, which keeps encoded files large.
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xFF000000 | random.nextInt();
        Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // The row is created with only a display name; the encoded bytes are then written through
        // the URI the insert returns.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(format, 100, out);
        }
        return uri;
    }

    /** Clicks the convert card and answers the picker with uri. */
    static MainActivity pick(Uri uri) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.toolbarContainer.options.convertPhotoFormat.performClick();
        // The idle lets the click's work run so the picker start is queued before it is looked up.
        ShadowLooper.idleMainLooper();
        Intent picker = next(main, ImagePickerActivity.class, true);
        // The picker's answer is an intent whose data is the image URI, as a gallery pick returns.
        Shadows.shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        return main;
    }

    /**
     * Before conversion the 40x30 PNG must show "png" and "40X30"; the Webp button then picks the
     * output format and Convert writes the file.
     */
    @Test
    public void pngConvertedToWebpIsSavedAndPreviewed() throws Exception {
        Uri uri = image("in.png", Bitmap.CompressFormat.PNG, 40, 30);
        Intent start = next(pick(uri), ConvertImageFormatScreen.class, false);
        assertEquals(uri.toString(), start.getStringExtra("image"));
        ConvertImageFormatScreen screen = Robolectric.buildActivity(ConvertImageFormatScreen.class, start).setup().get();
        assertEquals("png", screen.getBinding().orignalFormat.getText().toString());
        assertEquals("40X30", screen.getBinding().resolution.getText().toString());
        // The preview loads asynchronously, so up to 200 rounds of 20 ms wait for the ImageView's
        // drawable before the buttons are pressed.
        for (int i = 0; i < 200 && screen.getBinding().selectImage.getDrawable() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        screen.getBinding().btnWebp.performClick();
        screen.getBinding().btnConvert.performClick();
        assertEquals("Image format changed successfully", awaitToast());
        ShadowLooper.idleMainLooper();
        // The preview intent's path is the saved file; its parent must be the Formatted save
        // folder and its name must start with ConvertFormat_ and end in .webp.
        File out = new File(next(screen, PreviewImageActivity.class, false).getStringExtra("path"));
        assertEquals(ImageStore.fileHelper.getSaveDirectory("Formatted"), out.getParentFile());
        assertTrue(out.getName().startsWith("ConvertFormat_") && out.getName().endsWith(".webp"));
        byte[] head = Files.readAllBytes(out.toPath());
        // A WebP file is a RIFF container: bytes 0 to 3 read RIFF, bytes 4 to 7 hold a length, and
        // bytes 8 to 11 read WEBP.
        assertEquals("RIFF", new String(head, 0, 4, "US-ASCII"));
        assertEquals("WEBP", new String(head, 8, 4, "US-ASCII"));
        // A successful conversion must count as exactly one completed task in UsageTracker.
        assertEquals(1, UsageTracker.getInstance(screen).getCompletedTasks());
    }

    @Test
    public void imageOverTheSizeLimitIsRefused() throws Exception {
        // At 3200x2600 noise pixels and quality 100 the file must exceed the limit; refusal is a
        // toast, and MainActivity starts no ConvertImageFormatScreen.
        MainActivity main = pick(image("big.jpg", Bitmap.CompressFormat.JPEG, 3200, 2600));
        assertEquals("The image is too large. Pick one under 10 MB.", awaitToast());
        assertNull(next(main, ConvertImageFormatScreen.class, false));
    }

    @Test
    public void unresolvableUriSaysTryAgain() throws Exception {
        // No image was inserted in this test, so the URI resolves to nothing; selectedFile stays
        // null and Convert answers with the retry toast.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ConvertImageFormatScreen.class)
                .putExtra("image", "content://media/external/images/media/999");
        ConvertImageFormatScreen screen = Robolectric.buildActivity(ConvertImageFormatScreen.class, start).setup().get();
        assertNull(screen.selectedFile);
        screen.getBinding().btnConvert.performClick();
        assertEquals("Try again", awaitToast());
    }
}
