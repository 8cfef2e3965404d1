/*
 * Covers the compress card on the main screen and compress runs on the screen that receives the
 * picked images. A test purchase stored on BillingClient decides whether the card opens the offer
 * or the image picker. The picker's result is fed back as a selector_results list and forwarded to
 * ImageCompressorScreen as the "images" extra. Runs finish on background threads, so awaitToast
 * idles the main looper until the outcome toast appears. Output files are then read from the
 * "Compressed" save directory.
 */
package com.ca.imagecompressor.ImageCompressor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ca.imagecompressor.activity.MainActivity;
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity;
import com.zfdang.multiple_images_selector.ImagesSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.media.ImageStore;

/** The compress card's purchase check, and compress runs on picked images. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCompressorScreenTest {
    /** One storage root, as on a device (Robolectric keeps the public folders apart from it). */
    @Before
    public void setUp() {
        // Points the public directories at the same root that the app's save helpers use, so files
        // written in Pictures and output folders share one tree.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    @After
    public void tearDown() {
        // Clears the test purchase so a paid state cannot carry over into the next test.
        BillingClient.setTestPurchases(null);
    }

    /** A noisy JPEG of w x h in Pictures, returned with its path. */
    static File jpeg(String name, int w, int h) throws Exception {
        // Random opaque pixels from a fixed seed give a reproducible image that JPEG barely
        // compresses at quality 100. This makes the source files large enough for compressed
        // output to be measurably smaller.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) bitmap.setPixel(x, y, 0xFF000000 | random.nextInt());
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /**
     * Pops started intents off the shadow's queue, discarding any for other classes, until one
     * targets the given class. Returns null once the queue is empty. forResult chooses between the
     * for-result queue and the plain queue, and the discarded intents are gone for later calls.
     */
    public static Intent next(Activity activity, Class<?> type, boolean forResult) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        while (true) {
            Intent i;
            if (forResult) {
                ShadowActivity.IntentForResult r = shadow.getNextStartedActivityForResult();
                i = r == null ? null : r.intent;
            } else {
                i = shadow.getNextStartedActivity();
            }
            // getComponent must be non-null, so every intent reaching this point has to be
            // explicit.
            if (i == null || type.getName().equals(i.getComponent().getClassName())) return i;
        }
    }

    /** Idles the main looper until the run's toast shows (the steps run on IO threads). */
    public static String awaitToast() throws InterruptedException {
        // Polls at most 300 times at 50 ms each, so the wait gives up after about 15 seconds and
        // then returns whatever the latest toast is (null if none).
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Builds the compress screen directly with the given paths as its "images" extra, skipping the
     * main screen.
     */
    static ImageCompressorScreen screen(ArrayList<String> paths) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageCompressorScreen.class)
                .putStringArrayListExtra("images", paths);
        return Robolectric.buildActivity(ImageCompressorScreen.class, intent).setup().get();
    }

    @Test
    public void unpaidCardOpensTheOffer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Drains every activity started during launch, so the next() calls below see only starts
        // caused by the click.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) { }
        main.binding.toolbarContainer.options.compressImage.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(next(main, RelaunchPremiumActivity.class, false));
        // Unpaid, the card must not start the picker for a result.
        assertEquals(null, next(main, ImagesSelectorActivity.class, true));
    }

    @Test
    public void paidRunOnTwoImagesSavesTwoSmallerFiles() throws Exception {
        // A purchase of premium_remove_ads unlocks the card. The empty second argument is the
        // signature, which this path accepts.
        BillingClient.setTestPurchases(Collections.singletonList(new Purchase("{\"productId\":\"premium_remove_ads\",\"purchaseToken\":\"t\"}", "")));
        File a = jpeg("a.jpg", 800, 600), b = jpeg("b.jpg", 600, 900);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.toolbarContainer.options.compressImage.performClick();
        ShadowLooper.idleMainLooper();
        Intent pick = next(main, ImagesSelectorActivity.class, true);
        assertNotNull(pick);
        ArrayList<String> picked = new ArrayList<>(java.util.Arrays.asList(a.getPath(), b.getPath()));
        // Returning RESULT_OK with the picked paths makes the main screen start
        // ImageCompressorScreen with the same list.
        Shadows.shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selector_results", picked));
        Intent start = next(main, ImageCompressorScreen.class, false);
        assertEquals(picked, start.getStringArrayListExtra("images"));

        ImageCompressorScreen screen = Robolectric.buildActivity(ImageCompressorScreen.class, start).setup().get();
        screen.getBinding().btnAutoCompress.performClick();
        assertEquals("Images compressed successfully", awaitToast());
        File[] out = ImageStore.fileHelper.getSaveDirectory("Compressed").listFiles();
        assertEquals(2, out.length);
        // Every output is non-empty and smaller than the smaller of the two sources, which rules
        // out a plain copy.
        for (File f : out) assertTrue(f.length() > 0 && f.length() < Math.min(a.length(), b.length()));
        assertEquals(2, screen.imagesAdapter.getItemCount());
    }

    @Test
    public void emptyPickSaysTryAgain() throws Exception {
        // With no images, a custom compress run ends with the "Try again" toast.
        screen(new ArrayList<>()).getBinding().btnCustomCompress.performClick();
        assertEquals("Try again", awaitToast());
    }
}
