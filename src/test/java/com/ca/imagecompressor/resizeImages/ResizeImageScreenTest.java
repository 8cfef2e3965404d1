/*
 * Tests resizing from the main screen: fromMain clicks the resize card, answers the multi-image
 * selector with file paths under selector_results, and builds ResizeImageScreen from the intent
 * MainActivity then starts. jpeg() writes the source files; clickResize presses Resize and pumps
 * the looper until a toast arrives, because the work runs on IO threads; resize() takes the single
 * output path from the PreviewImageActivity list intent so size() can read its dimensions. The
 * tests cover percentage, pixel width with kept ratio and quality, a fixed template, adding and
 * deleting images, and a file that fails to decode.
 */
package com.ca.imagecompressor.resizeImages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;
import android.view.View;

import com.ca.imagecompressor.activity.MainActivity;
import com.ca.imagecompressor.activity.PreviewImageActivity;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;
import com.zfdang.multiple_images_selector.ImagesSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.media.ImageStore;

/** Resize card -> picker -> ResizeImageScreen -> Resize -> saved files -> toast -> preview list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResizeImageScreenTest {
    /** As on a device: the public folders lie under the external storage root MediaStore writes to. */
    @Before
    public void sameStorageRoot() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    static String jpeg(String name, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A solid fill plus a circle drawn with a default black Paint gives the JPEG real content;
        // the file goes to Pictures under the root set in @Before.
        bitmap.eraseColor(0xFF3366CC);
        new Canvas(bitmap).drawCircle(w / 2f, h / 2f, h / 3f, new Paint());
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The path is returned as a plain string because the selector reports its picks as a
        // string list.
        return file.getPath();
    }

    /** The resize card on the main screen, the selector's pick, and the screen it starts. */
    static ResizeImageScreen fromMain(String... paths) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.toolbarContainer.options.resizeImage.performClick();
        ShadowLooper.idleMainLooper();
        Intent pick = next(main, ImagesSelectorActivity.class);
        assertNotNull(pick);
        Shadows.shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selector_results", new ArrayList<>(Arrays.asList(paths))));
        Intent start;
        // The empty-bodied loop consumes starts until ResizeImageScreen; start is null if none is
        // found.
        while ((start = Shadows.shadowOf(main).getNextStartedActivity()) != null
                && !ResizeImageScreen.class.getName().equals(start.getComponent().getClassName())) { }
        return Robolectric.buildActivity(ResizeImageScreen.class, start).setup().get();
    }

    static Intent next(Activity activity, Class<?> type) {
        Intent i;
        // Same draining loop as in fromMain, for any class; null means no such start remained in
        // the queue.
        while ((i = Shadows.shadowOf(activity).getNextStartedActivity()) != null
                && !type.getName().equals(i.getComponent().getClassName())) { }
        return i;
    }

    /** Clicks Resize and returns the toast it ends with (the job runs on IO threads). */
    static String clickResize(ResizeImageScreen screen) throws Exception {
        // Earlier toasts are cleared so the wait cannot end on the toast from a previous resize in
        // the same test.
        ShadowToast.reset();
        screen.getBinding().btnResize.performClick();
        // Waits at most 300 rounds of 50 ms, about 15 seconds; on timeout the result is null,
        // which the caller's comparison then reports.
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Resizes one image and returns the file the preview list gets. */
    static File resize(ResizeImageScreen screen) throws Exception {
        assertEquals("Images resized successfully", clickResize(screen));
        Intent preview = next(screen, PreviewImageActivity.class);
        // Even one output goes to the preview as a list, so isList must be true and the list must
        // hold exactly one path.
        assertTrue(preview.getBooleanExtra("isList", false));
        ArrayList<String> list = preview.getStringArrayListExtra("list");
        assertEquals(1, list.size());
        return new File(list.get(0));
    }

    static String size(File file) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        // Only the bounds are decoded, so even the large outputs cost no pixel memory.
        BitmapFactory.decodeFile(file.getPath(), o);
        return o.outWidth + "x" + o.outHeight;
    }

    /**
     * Worked numbers: 25 percent of 4000x3000 is 4000 × 0.25 = 1000 by 3000 × 0.25 = 750.
     */
    @Test
    public void percentageFromTheResizeCard() throws Exception {
        ResizeImageScreen screen = fromMain(jpeg("big.jpg", 4000, 3000));
        // Moving the seek bar mirrors its value into the percentage field, which is what the check
        // reads.
        screen.getBinding().resizeSbPercentage.setProgress(25);
        assertEquals("25", screen.getBinding().resizeEtPercentage.getText().toString());
        File out = resize(screen);
        assertEquals(ImageStore.fileHelper.getSaveDirectory("Resized"), out.getParentFile());
        assertEquals("1000x750", size(out));
    }

    /**
     * With the height left blank it follows from the width: 120 × 300 / 400 = 90, so both outputs
     * are 120x90 and differ only in quality, the one at 10 percent being smaller on disk.
     */
    @Test
    public void pixelWidthWithBlankHeightKeepsTheRatioAtTheChosenQuality() throws Exception {
        ResizeImageScreen screen = fromMain(jpeg("a.jpg", 400, 300));
        screen.getBinding().rbPixel.performClick();
        assertEquals(View.VISIBLE, screen.getBinding().pixelGroup.getVisibility());
        assertEquals(View.GONE, screen.getBinding().percentageGroup.getVisibility());
        screen.getBinding().pixelEtWidth.setText("120");
        screen.getBinding().pqSbPercentage.setProgress(10);
        File low = resize(screen);
        // The original-quality switch sets percentageQuality to 100 and disables the quality seek
        // bar, so the second resize runs at full quality.
        screen.getBinding().switchOq.performClick();
        assertEquals(100, screen.percentageQuality);
        assertFalse(screen.getBinding().pqSbPercentage.isEnabled());
        File high = resize(screen);
        assertEquals("120x90", size(low));
        assertEquals("120x90", size(high));
        assertTrue(low.length() < high.length());
        // A derived side below one pixel still gives one.
        screen.getBinding().pixelEtWidth.setText("1");
        // Here the height works out to 1 × 300 / 400 = 0.75.
        assertEquals("1x1", size(resize(screen)));
    }

    /**
     * A template switches the screen to pixel mode and must yield its exact size, 1500x500 from an
     * 800x600 source, whatever the source ratio.
     */
    @Test
    public void templateGivesItsExactSize() throws Exception {
        ResizeImageScreen screen = fromMain(jpeg("a.jpg", 800, 600));
        screen.getBinding().x.performClick();
        // The idle lets aspectRatioRv lay out its children before the second one is read by index.
        ShadowLooper.idleMainLooper();
        View cover = screen.getBinding().aspectRatioRv.getChildAt(1);
        cover.findViewById(R.id.item).performClick();
        assertTrue(screen.getBinding().rbPixel.isChecked());
        assertEquals("1500x500", size(resize(screen)));
    }

    /**
     * The add button starts the selector for a result with request code 10; its answer of b.jpg
     * and c.jpg replaces the first pick, so the count reads two, not three.
     */
    @Test
    public void addedImagesReplaceThePickAndDeleteRemovesOneAfterYes() throws Exception {
        ResizeImageScreen screen = fromMain(jpeg("a.jpg", 400, 300));
        screen.getBinding().add.performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ImagesSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(10, pick.requestCode);
        Shadows.shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                "selector_results", new ArrayList<>(Arrays.asList(jpeg("b.jpg", 300, 400), jpeg("c.jpg", 200, 200)))));
        assertEquals("2 Image(s) ", screen.getBinding().imageCount.getText().toString());
        ShadowLooper.idleMainLooper();
        // Row 0 holds b.jpg; after the dialog's positive button it is removed, leaving only c.jpg
        // and a count of one.
        screen.getBinding().imagesRv.getChildAt(0).findViewById(R.id.delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list adapter diffs on a background thread, then posts the new list to the main thread.
        for (int i = 0; i < 200 && screen.getBinding().imagesRv.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, screen.selectedImages.size());
        assertTrue(screen.selectedImages.get(0).endsWith("c.jpg"));
        assertEquals(1, screen.getBinding().imagesRv.getAdapter().getItemCount());
        assertEquals("1 Image(s) ", screen.getBinding().imageCount.getText().toString());
        // The back icon must finish the screen.
        screen.getBinding().backIcon.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fileThatDoesNotDecodeSaysTryAgain() throws Exception {
        // The file is first written as a JPEG to obtain a path, then truncated to zero bytes by
        // opening and closing a FileOutputStream on it, so it no longer decodes.
        File notAnImage = new File(jpeg("x.jpg", 10, 10));
        new FileOutputStream(notAnImage).close();
        ResizeImageScreen screen = fromMain(notAnImage.getPath());
        assertEquals("Try again", clickResize(screen));
        // On failure no preview is started, so the draining search finds nothing.
        assertEquals(null, next(screen, PreviewImageActivity.class));
    }
}
