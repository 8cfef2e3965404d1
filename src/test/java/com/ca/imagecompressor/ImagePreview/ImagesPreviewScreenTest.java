/*
 * Exercises the My photos screen: it reads the first folder in FOLDERS, lists its files newest
 * first in a pager fragment, and deletes a file only after the dialog's positive button. It also
 * opens the single-image preview and its edit sheet, checking that rotate and format open their
 * screens while compress stays behind the purchase check. Files are written straight into the save
 * directory with set modification times, so ordering depends only on those times. Each test idles
 * the main looper after a click because the pager, dialog and fragment work are posted to it.
 */
package com.ca.imagecompressor.ImagePreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.ca.imagecompressor.activity.PreviewImageActivityTest;
import com.ca.imagecompressor.convertPhotoFormat.ConvertImageFormatScreen;
import com.ca.imagecompressor.rotatePhoto.RotatePhotoScreen;
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import app.handlers.EditOptionsSheet;
import app.handlers.ImageAdapter;
import app.handlers.ImagesFragment;
import app.media.ImageStore;

/** My photos lists a folder newest first, deletes an image after "Yes", and its edit sheet keeps the purchase check. */
@RunWith(RobolectricTestRunner.class)
public class ImagesPreviewScreenTest {
    /** As on a device: the public folders lie under the external storage root (FileProvider's too). */
    @Before
    public void sameStorageRoot() throws ReflectiveOperationException {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The shared helper resets the provider's roots after the storage root moves.
        PreviewImageActivityTest.freshFileProviderRoots();
    }

    /**
     * Three bytes are enough because listing and deletion use only the file name and modification
     * time. setLastModified is asserted because the ordering checks depend on it.
     */
    private static File savedImage(File dir, String name, long modified) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        assertTrue(file.setLastModified(modified));
        return file;
    }

    /**
     * Idling lets the pager attach its first page; "f0" is the tag that a fragment pager adapter
     * gives position 0.
     */
    private static ImagesFragment firstPage(ImagesPreviewScreen screen) {
        ShadowLooper.idleMainLooper();
        ImagesFragment fragment = (ImagesFragment) screen.getSupportFragmentManager().findFragmentByTag("f0");
        assertNotNull(fragment);
        return fragment;
    }

    @Test
    public void listsNewestFirstAndDeletesAfterYes() throws IOException {
        File dir = ImageStore.fileHelper.getSaveDirectory(ImagesPreviewScreen.FOLDERS[0]);
        assertTrue(dir.mkdirs() || dir.isDirectory());
        // Times are 0, +300 s and +200 s, in name order a, b, c, so neither name order nor
        // creation order matches the expected b, c, a.
        File oldest = savedImage(dir, "a.jpg", 1_600_000_000_000L);
        File newest = savedImage(dir, "b.jpg", 1_600_000_300_000L);
        File middle = savedImage(dir, "c.jpg", 1_600_000_200_000L);

        ImagesPreviewScreen screen = Robolectric.buildActivity(ImagesPreviewScreen.class).setup().get();
        ImagesFragment fragment = firstPage(screen);
        ImageAdapter adapter = fragment.adapter;
        assertEquals(3, adapter.getItemCount());
        assertEquals(newest.getName(), adapter.images.get(0).name);
        assertEquals(middle.getName(), adapter.images.get(1).name);
        assertEquals(oldest.getName(), adapter.images.get(2).name);

        ImageAdapter.ImageViewHolder holder = (ImageAdapter.ImageViewHolder) fragment.binding.rcImages.findViewHolderForAdapterPosition(0);
        assertNotNull(holder);
        holder.binding.imgDelete.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button is the "Yes" that confirms the delete.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Only the file behind row 0 is removed, and the adapter shrinks by one.
        assertFalse(newest.exists());
        assertTrue(middle.exists());
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void recreatedScreenListsEachFileOnceAndDeletingTheLastLeavesNoRows() throws IOException {
        File dir = ImageStore.fileHelper.getSaveDirectory(ImagesPreviewScreen.FOLDERS[0]);
        assertTrue(dir.mkdirs() || dir.isDirectory());
        File only = savedImage(dir, "a.jpg", 1_600_000_000_000L);
        // recreate() rebuilds the activity and its pager, which would show a duplicated listing as
        // two rows for one file.
        ImagesFragment fragment = firstPage(Robolectric.buildActivity(ImagesPreviewScreen.class).setup().recreate().get());
        assertEquals(1, fragment.adapter.getItemCount());

        ((ImageAdapter.ImageViewHolder) fragment.binding.rcImages.findViewHolderForAdapterPosition(0)).binding.imgDelete.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(only.exists());
        // Deleting the last file shows the no-image view and leaves the list with no child rows.
        assertEquals(View.VISIBLE, fragment.binding.noImage.getVisibility());
        assertEquals(0, fragment.binding.rcImages.getChildCount());
    }

    /** My photos -> the one saved image -> Edit: the preview, with its edit sheet open. */
    private static PreviewSingleImageView editing() throws IOException {
        File dir = ImageStore.fileHelper.getSaveDirectory(ImagesPreviewScreen.FOLDERS[0]);
        assertTrue(dir.mkdirs() || dir.isDirectory());
        savedImage(dir, "a.jpg", 1_600_000_000_000L);
        ImagesPreviewScreen screen = Robolectric.buildActivity(ImagesPreviewScreen.class).setup().get();
        ImageAdapter.ImageViewHolder holder = (ImageAdapter.ImageViewHolder) firstPage(screen).binding.rcImages.findViewHolderForAdapterPosition(0);
        holder.binding.ivThumbnail.performClick();
        Intent open = Shadows.shadowOf(screen).getNextStartedActivity();
        PreviewSingleImageView view = Robolectric.buildActivity(PreviewSingleImageView.class, open).setup().get();
        view.binding.edit.performClick();
        ShadowLooper.idleMainLooper();
        return view;
    }

    private static EditOptionsSheet sheet(PreviewSingleImageView view) {
        return (EditOptionsSheet) view.getSupportFragmentManager().findFragmentByTag("EditOptionsSheet");
    }

    @Test
    public void editRotateAndFormatOpenTheirOwnScreens() throws IOException {
        PreviewSingleImageView view = editing();
        sheet(view).binding.rotate.performClick();
        // Rotate and format start their screens directly, with no purchase check.
        assertEquals(RotatePhotoScreen.class.getName(), Shadows.shadowOf(view).getNextStartedActivity().getComponent().getClassName());
        sheet(view).binding.format.performClick();
        assertEquals(ConvertImageFormatScreen.class.getName(), Shadows.shadowOf(view).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editCompressUnpaidOpensTheOfferNotTheCompressScreen() throws IOException {
        PreviewSingleImageView view = editing();
        sheet(view).binding.compress.performClick();
        // The latest start (the relaunch flow's own offer came earlier): the offer, no compress screen.
        Intent next = Shadows.shadowOf(view).getNextStartedActivity();
        assertEquals(RelaunchPremiumActivity.class.getName(), next.getComponent().getClassName());
        // The offer is started with source "premium-compress-image", which identifies the compress
        // entry point.
        assertEquals("premium-compress-image", next.getStringExtra("source"));
    }
}
