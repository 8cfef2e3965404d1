/*
 * Drives the crop flow end to end under Robolectric: a click on the main screen's crop card queues
 * a start-for-result intent that builds ImageCroppingActivity, whose picker request builds the
 * picker, whose camera request the test answers by writing a JPEG itself. Results are then
 * replayed upward with receiveResult, from camera to picker, picker to crop view and crop view to
 * main screen, so each activity gets an answer to the intent it started. The static helpers share
 * the shadows' queues and the looper: nextForResult drains started-for-result intents until one
 * matches, and idleUntil pumps the main looper while background work finishes. A second test
 * presses Done with nothing loaded.
 */
package com.ca.imagecompressor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.github.drjacky.imagepicker.ImagePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;

import app.media.ImageStore;

/** Crop card -> camera pick -> crop view -> Done -> saved under Cropped -> toast -> preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCroppingActivityTest {

    /**
     * Matches either the intent's action or its explicit component class, because the camera
     * request carries only an action while the app's screens are named by class. Every entry that
     * does not match is consumed from the shadow's queue, so a later call sees only later starts;
     * null means the queue ran dry.
     */
    static Intent nextForResult(Activity activity, String classOrAction) {
        ShadowActivity.IntentForResult r;
        while ((r = Shadows.shadowOf(activity).getNextStartedActivityForResult()) != null) {
            Intent i = r.intent;
            if (classOrAction.equals(i.getAction()) || i.getComponent() != null && classOrAction.equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    /**
     * Polls at most 300 times with 20 ms sleeps, about six seconds, and returns silently on
     * timeout, so the assertion after each call is what reports a hang.
     */
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /**
     * Worked numbers: the crop rectangle spans 300 - 100 = 200 by 200 - 50 = 150 pixels of the
     * 400x300 photo, so the saved file must decode to 200x150.
     */
    @Test
    public void cropsA400x300ImageToTheRectangle() throws Exception {
        // Robolectric has no EGL: the cropper's texture-size probe gets the 2048 its own catch falls back to.
        java.lang.reflect.Field maxTexture = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
        maxTexture.setAccessible(true);
        maxTexture.setInt(null, 2048);
        // Robolectric's media store keeps its files under the external storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.toolbarContainer.options.cropImage.performClick();
        Intent cropIntent = nextForResult(main, ImageCroppingActivity.class.getName());
        ImageCroppingActivity crop = Robolectric.buildActivity(ImageCroppingActivity.class, cropIntent).setup().get();

        // The card asks for the camera: the picker has the camera write a 400x300 photo.
        Intent pickIntent = nextForResult(crop, ImagePickerActivity.class.getName());
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pickIntent).setup().get();
        Intent camera = nextForResult(picker, MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera returns its photo only through the URI the picker put in EXTRA_OUTPUT, so the
        // JPEG is written there and the camera's result below carries an empty intent.
        try (OutputStream out = picker.getContentResolver().openOutputStream((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // The crop screen is handed exactly the result intent the picker set, so the picked URI
        // reaches it unchanged.
        Shadows.shadowOf(crop).receiveResult(pickIntent, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());

        // The image loads off the main thread; getWholeImageRect stays null until then, and once
        // set it must cover the full 400x300 bounds.
        idleUntil(() -> crop.binding.cropImageView.getWholeImageRect() != null);
        assertEquals(new Rect(0, 0, 400, 300), crop.binding.cropImageView.getWholeImageRect());
        crop.binding.cropImageView.setCropRect(new Rect(100, 50, 300, 200));
        crop.binding.done.performClick();
        // Done does its work in the background; waiting for isFinishing ensures the result code
        // and intent are read only after the activity has set them.
        idleUntil(crop::isFinishing);
        Intent result = Shadows.shadowOf(crop).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(crop).getResultCode());

        // After the crop result is replayed into the main screen, the toast, the single file in
        // the Cropped folder and the preview start are all checked.
        Shadows.shadowOf(main).receiveResult(cropIntent, Activity.RESULT_OK, result);
        ShadowLooper.idleMainLooper();
        assertEquals("Image cropped successfully", ShadowToast.getTextOfLatestToast());
        File[] saved = ImageStore.fileHelper.getSaveDirectory("Cropped").listFiles();
        assertEquals(1, saved.length);
        // inJustDecodeBounds reads only the header into outWidth and outHeight, without allocating
        // pixels.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), size);
        assertEquals(200, size.outWidth);
        assertEquals(150, size.outHeight);
        // Other screens may be started before the preview, so starts are skipped until the first
        // PreviewImageActivity intent.
        Intent preview = Shadows.shadowOf(main).getNextStartedActivity();
        while (!PreviewImageActivity.class.getName().equals(preview.getComponent().getClassName())) {
            preview = Shadows.shadowOf(main).getNextStartedActivity();
        }
        assertEquals(result.getData().getPath(), preview.getStringExtra("path"));
    }

    /**
     * The failure path reports through a toast only: the activity keeps running and its progress
     * dialog is not left showing.
     */
    @Test
    public void failedCropShowsThePermissionToast() throws Exception {
        ImageCroppingActivity crop = Robolectric.buildActivity(ImageCroppingActivity.class).setup().get();
        // No image is loaded yet, so the crop view gives no bitmap.
        crop.binding.done.performClick();
        // The toast comes from background work, so the looper is pumped until any toast has
        // appeared.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Permission not granted", ShadowToast.getTextOfLatestToast());
        assertTrue(!crop.isFinishing() && !crop.progressDialog.isShowing());
    }
}
