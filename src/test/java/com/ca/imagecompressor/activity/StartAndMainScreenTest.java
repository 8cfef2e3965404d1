/*
 * Walks the app's entry and main screen under Robolectric: the splash routes to StartScreen or
 * MainActivity by a stored permission flag, StartScreen requests the media permission and handles
 * grant or denial, and MainActivity's cards, drawer, back press, update check and connectivity
 * callbacks are driven directly. The started and startedForResult helpers drain the shadow's two
 * start queues until a given class, so assertions within one test depend on order: each sees only
 * starts after the last match. Shared statics such as ImageStore.appPreferences, the premium
 * configuration map and AppUpdateManagerFactory.testManager are set by individual tests, the last
 * one reset in a finally block.
 */
package com.ca.imagecompressor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Environment;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ca.imagecompressor.ImagePreview.ImagesPreviewScreen;
import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.FakeAppUpdateManager;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;
import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity;
import com.zfdang.multiple_images_selector.ImagesSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.config.ConfigKeys;
import app.media.ImageStore;
import app.rate.RateHelper;
import app.ui.CropMode;
import app.ui.ToolType;
import prefs.AppPreferences;

/** Splash -> permission screen -> main screen, the main screen's cards and drawer, connectivity. */
@RunWith(RobolectricTestRunner.class)
public class StartAndMainScreenTest {

    /** The first started activity of the given class (the relaunch flow may start its own screens first). */
    private static Intent started(Activity activity, Class<?> type) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Each getNextStartedActivity call removes the intent it returns, so skipped intents are
        // gone for good; intents without a component, such as action-only ones, never match.
        for (Intent next = shadow.getNextStartedActivity(); next != null; next = shadow.getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    /**
     * Same draining search, over the separate for-result queue that startActivityForResult fills.
     */
    private static Intent startedForResult(Activity activity, Class<?> type) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        for (ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult(); next != null;
             next = shadow.getNextStartedActivityForResult()) {
            if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(type.getName())) {
                return next.intent;
            }
        }
        return null;
    }

    private static Activity splash() {
        Activity activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Advances the main looper's clock by five seconds and runs what comes due, so delayed
        // work the splash posts has run before its starts are read.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return activity;
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The first splash runs with no flag stored and must open StartScreen and log its analytics
     * line; once the flag is committed, a second splash must open MainActivity instead.
     */
    @Test
    public void launcherOpensTheStartScreenUntilThePermissionFlagIsSet() {
        assertNotNull(started(splash(), StartScreen.class));
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.equals("splash SCREEN SplashScreen")));
        // commit() writes synchronously, so the second splash below already reads the new value.
        new AppPreferences(RuntimeEnvironment.getApplication()).preferences.edit().putBoolean("StoragePermission", true).commit();
        assertNotNull(started(splash(), MainActivity.class));
    }

    @Test
    public void grantedPermissionSavesTheFlagAndOpensTheMainScreen() {
        // The static holder outlives each test's application, so it is pointed at preferences for
        // the current one before the screen is built.
        ImageStore.appPreferences = new AppPreferences(RuntimeEnvironment.getApplication());
        StartScreen screen = Robolectric.buildActivity(StartScreen.class).setup().get();
        screen.findViewById(R.id.main_allow).performClick();
        // The shadow records the permission request instead of showing a system prompt; its
        // request code and permissions are fed back to onRequestPermissionsResult with a chosen
        // result array.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(screen).getLastRequestedPermission();
        assertEquals("android.permission.READ_MEDIA_IMAGES", request.requestedPermissions[0]);
        // A grant must start MainActivity, finish StartScreen and persist the flag, which a fresh
        // AppPreferences instance then reads back.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNotNull(started(screen, MainActivity.class));
        assertTrue(screen.isFinishing());
        assertTrue(new AppPreferences(screen).isStoragePermissionGranted());
    }

    @Test
    public void deniedPermissionShowsTheDialogWhoseYesOpensAppSettingsAndNoCloses() {
        StartScreen screen = Robolectric.buildActivity(StartScreen.class).setup().get();
        screen.findViewById(R.id.main_allow).performClick();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(screen).getLastRequestedPermission();
        // A denial brings up a dialog, and its No button must dismiss it.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());

        // A second denial shows a new dialog, again taken from the shadow as the latest one.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.yes).performClick();
        Intent settings = Shadows.shadowOf(screen).getNextStartedActivity();
        // Yes must start the system's app details settings, with data of the form package:<name>
        // for this app; starts with other actions are skipped.
        while (settings != null && !"android.settings.APPLICATION_DETAILS_SETTINGS".equals(settings.getAction())) {
            settings = Shadows.shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(settings);
        assertEquals("package:" + screen.getPackageName(), settings.getData().toString());
    }

    /**
     * All cards are clicked in a fixed order on one activity: resize and rotate set mode and start
     * the multi-image selector for a result, while crop and convert set appState and start their
     * own screens for a result.
     */
    @Test
    public void eachCardOpensItsTool() {
        MainActivity activity = main();
        activity.binding.toolbarContainer.options.resizeImage.performClick();
        // The idle lets any work the click posts run before mode and the start queue are read.
        ShadowLooper.idleMainLooper();
        assertEquals(ToolType.Resize, activity.mode);
        assertNotNull(startedForResult(activity, ImagesSelectorActivity.class));

        activity.binding.toolbarContainer.options.rotateImage.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ToolType.Rotate, activity.mode);
        assertNotNull(startedForResult(activity, ImagesSelectorActivity.class));

        activity.binding.toolbarContainer.options.cropImage.performClick();
        assertEquals(CropMode.Crop, activity.appState);
        assertNotNull(startedForResult(activity, ImageCroppingActivity.class));

        activity.binding.toolbarContainer.options.convertPhotoFormat.performClick();
        assertEquals(CropMode.ConvertFormat, activity.appState);
        assertNotNull(startedForResult(activity, ImagePickerActivity.class));

        // Unpaid: compress opens the premium offer instead of the picker.
        activity.binding.toolbarContainer.options.compressImage.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("premium-compress-image", started(activity, RelaunchPremiumActivity.class).getStringExtra("source"));

        // My photos: no output folder yet only tells so; with one it opens the photo list.
        activity.binding.toolbarContainer.options.myPhotos.performClick();
        // While the output folder under Downloads is missing, the card only shows the
        // save_before_view_message toast.
        assertEquals(activity.getString(R.string.save_before_view_message), ShadowToast.getTextOfLatestToast());
        // Creating the app's output folder under Downloads makes the same click open
        // ImagesPreviewScreen.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Image Compressor").mkdirs();
        activity.binding.toolbarContainer.options.myPhotos.performClick();
        assertNotNull(started(activity, ImagesPreviewScreen.class));
    }

    @Test
    public void drawerSlidesTheCardAndItsItemsOpenSettingsAndTheOffer() {
        MainActivity activity = main();
        // The idle lets posted setup run before the drawer is driven.
        ShadowLooper.idleMainLooper();
        DrawerLayout drawer = activity.binding.drawerLayout;
        CardView card = activity.binding.toolbarContainer.toolbarCard;
        drawer.openDrawer(Gravity.START, false);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals(30f, card.getRadius(), 0f);
        assertEquals(1f - 1f / 6f, card.getScaleX(), 1e-4f);
        // The menu handler is called directly with the real menu item rather than by tapping the
        // navigation view.
        activity.onNavigationItemSelected(activity.binding.navigation.getMenu().findItem(R.id.nav_settings));
        assertNotNull(started(activity, SettingsActivity.class));
        drawer.closeDrawer(Gravity.START, false);
        assertEquals(0f, card.getRadius(), 0f);

        // Each route to the premium offer passes its own source extra, so the drawer and toolbar
        // entries are told apart by "drawer-remove-ads" and "main-toolbar-remove-ads".
        activity.onNavigationItemSelected(activity.binding.navigation.getMenu().findItem(R.id.nav_remove_ads));
        assertEquals("drawer-remove-ads", started(activity, RelaunchPremiumActivity.class).getStringExtra("source"));
        // The toolbar entry is checked to be visible before its click is used.
        assertEquals(View.VISIBLE, activity.binding.toolbarContainer.icRemoveAds.getVisibility());
        activity.binding.toolbarContainer.icRemoveAds.performClick();
        assertEquals("main-toolbar-remove-ads", started(activity, RelaunchPremiumActivity.class).getStringExtra("source"));
    }

    /** The rate modes themselves are the rate job's tests; here: no rate dialog due, back leaves the app. */
    @Test
    public void backPressWithoutRateDialogLeavesThroughTheAdManager() {
        MainActivity activity = main();
        // Putting RATE_MODE NONE into the live configuration map means no rate dialog is due, so
        // back has nothing to show first.
        PremiumHelper.getInstance().configuration.appConfig.put(ConfigKeys.RATE_MODE, RateHelper.Mode.NONE);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        // The rate dialog is looked up by its fragment tag; null together with isFinishing shows
        // back took the exit path.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RATE_DIALOG"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAvailableUpdateStartsTheImmediateFlow() {
        // The fake manager reports an available update; set on the factory's static testManager,
        // it is the manager whose immediate flow the test then checks.
        FakeAppUpdateManager updates = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        updates.setUpdateAvailable(2);
        AppUpdateManagerFactory.testManager = updates;
        try {
            main();
            ShadowLooper.idleMainLooper();
            assertTrue(updates.isImmediateFlowVisible());
        } finally {
            AppUpdateManagerFactory.testManager = null;
        }
    }

    @Test
    public void lostConnectionShowsTheDialogAndItsReturnTheSnackbar() {
        MainActivity activity = main();
        // The shadow exposes the network callbacks the activity registered, so the test can fire
        // them directly.
        ShadowConnectivityManager connectivity = Shadows.shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
        Network network = ShadowNetwork.newInstance(1);
        // onLost goes to every registered callback, and after idling the activity's internetDialog
        // must be showing.
        for (ConnectivityManager.NetworkCallback callback : connectivity.getNetworkCallbacks()) callback.onLost(network);
        ShadowLooper.idleMainLooper();
        Dialog dialog = activity.internetDialog;
        assertTrue(dialog.isShowing());
        // onAvailable must dismiss the dialog, clear the internetDialog field and add exactly one
        // child, the snackbar, to snack_bar_view.
        for (ConnectivityManager.NetworkCallback callback : connectivity.getNetworkCallbacks()) callback.onAvailable(network);
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNull(activity.internetDialog);
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.snack_bar_view)).getChildCount());
    }
}
