/*
 * Drives the photo rotate screen under Robolectric with native graphics, so bitmaps hold real
 * pixels. The image helper writes small PNGs into the app cache, left half red and right half
 * blue. The screen helper launches RotatePhotoScreen with their paths in the "images" extra. The
 * rotate helper clicks Rotate, waits for the run's toast, and reads back whatever landed in the
 * "Rotated" save directory. The tests cover the full path from the main screen's card through the
 * picker, a horizontal flip, deleting with confirmation, and a file that cannot be decoded.
 */
package com.ca.imagecompressor.rotatePhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import com.ca.imagecompressor.activity.MainActivity;
import com.ca.imagecompressor.activity.PreviewImageActivity;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;
import com.zfdang.multiple_images_selector.ImagesSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.media.ImageStore;

/** Rotate card -> pick -> angle / flip / delete -> Rotate -> files under Rotated -> toast -> preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RotatePhotoScreenTest {
    /**
     * Points the public external directory at the external storage root, so both resolve to one
     * tree; the check for a leftover DCIM "Temp" folder in the first test looks there.
     */
    @Before
    public void mediaStoreRoot() {
        // Robolectric's media store keeps its files under the external storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    /** A w x h PNG, left half red and right half blue. */
    static String image(String name, int w, int h) throws Exception {
        // ARGB_8888 keeps full 8-bit channels, so pure red and blue survive until the PNG is
        // written.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Column x is red while x < w / 2: for w = 200, columns 0 to 99 are red and 100 to 199 are
        // blue. With an odd width the middle column falls on the blue side.
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) bitmap.setPixel(x, y, x < w / 2 ? Color.RED : Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so the saved colours match the
            // bitmap exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    static RotatePhotoScreen screen(String... paths) {
        // The screen reads its image list from the "images" string-list extra; setup() takes the
        // activity through create, start and resume before it is returned.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RotatePhotoScreen.class)
                .putStringArrayListExtra("images", new ArrayList<>(Arrays.asList(paths)));
        return Robolectric.buildActivity(RotatePhotoScreen.class, intent).setup().get();
    }

    /** Clicks Rotate and idles until the run's toast; returns the files saved under Rotated. */
    static File[] rotate(RotatePhotoScreen screen) throws InterruptedException {
        screen.getBinding().btnRotate.performClick();
        // Polls at most 300 times with 20 ms sleeps, about 6 s. The sleep lets work on other
        // threads progress between main-looper idles. The loop stops as soon as any toast exists,
        // whether it reports success or failure.
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One more idle runs anything posted just after the toast, such as the preview launch that
        // the first test checks.
        ShadowLooper.idleMainLooper();
        File[] files = ImageStore.fileHelper.getSaveDirectory("Rotated").listFiles();
        // listFiles returns null when the directory is missing; an empty array keeps callers'
        // length checks and indexing uniform.
        return files == null ? new File[0] : files;
    }

    @Test
    public void cardToNinetyDegreesTurns200x100Into100x200() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the rotate card may start other activities first, so the loops below skip ahead
        // to the one they need.
        main.binding.toolbarContainer.options.rotateImage.performClick();
        ShadowLooper.idleMainLooper();
        Intent pick;
        // Drains started-for-result intents until the image selector. If it never appears, the
        // call returns null and the test fails with a NullPointerException rather than a clear
        // assert.
        do {
            pick = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        } while (!ImagesSelectorActivity.class.getName().equals(pick.getComponent().getClassName()));
        ArrayList<String> picked = new ArrayList<>(Arrays.asList(image("a.png", 200, 100)));
        // Returns the picked path under "selector_results" as the selector's OK result, the way
        // the main screen expects to receive it.
        Shadows.shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selector_results", picked));
        Intent start;
        do {
            start = Shadows.shadowOf(main).getNextStartedActivity();
        } while (!RotatePhotoScreen.class.getName().equals(start.getComponent().getClassName()));

        // Launches the rotate screen with the exact intent the main screen built, so the picked
        // path travels through its real extras.
        RotatePhotoScreen screen = Robolectric.buildActivity(RotatePhotoScreen.class, start).setup().get();
        screen.getBinding().btn90Angle.performClick();
        // Angle buttons are exclusive: choosing 90 deselects the default 0.
        assertTrue(screen.getBinding().btn90Angle.isSelected() && !screen.getBinding().btn0Angle.isSelected());
        File[] saved = rotate(screen);
        assertEquals("Images rotated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved.length);
        Bitmap out = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(100, out.getWidth());
        // A 90-degree turn swaps the sides: 200 x 100 becomes 100 x 200.
        assertEquals(200, out.getHeight());
        Intent preview = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the saved output path under "list", not the source path.
        assertEquals(Arrays.asList(saved[0].getPath()), preview.getStringArrayListExtra("list"));
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Temp").exists());
    }

    @Test
    public void horizontalFlipMirrorsThePixels() throws Exception {
        RotatePhotoScreen screen = screen(image("b.png", 200, 100));
        screen.getBinding().btnFlipHorizontal.performClick();
        // Index 0 is safe only because rotate returned at least one file; an empty result would
        // throw here.
        Bitmap out = BitmapFactory.decodeFile(rotate(screen)[0].getPath());
        // The left edge was red, so it is blue after the flip.
        int pixel = out.getPixel(10, 50);
        // The thresholds leave room for small colour shifts through decode and re-encode while
        // still telling blue from red.
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 60);
    }

    @Test
    public void deleteAfterYesRemovesOneImage() throws Exception {
        RotatePhotoScreen screen = screen(image("c.png", 20, 10), image("d.png", 20, 10));
        // The RecyclerView has no laid-out children until it is measured and laid out. A 1000 x
        // 1000 box is large enough for both rows to bind.
        screen.getBinding().imagesRv.measure(0, 0);
        screen.getBinding().imagesRv.layout(0, 0, 1000, 1000);
        screen.getBinding().imagesRv.getChildAt(0).findViewById(R.id.delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The positive button confirms the deletion; the change shows only after the main looper
        // runs.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.imagePaths.size());
        // The count label carries a trailing space, so the expected string must match it exactly.
        assertEquals("1 Image(s) ", screen.getBinding().imageCount.getText().toString());
    }

    @Test
    public void undecodableFileAddsNothing() throws Exception {
        // Named .jpg but holding plain text, so the extension alone cannot make it decode.
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.jpg");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not an image".getBytes());
        }
        // No file is saved, and rotate still returns because the failure toast ends its wait.
        assertEquals(0, rotate(screen(text.getPath())).length);
        assertEquals("Try again", ShadowToast.getTextOfLatestToast());
    }
}
