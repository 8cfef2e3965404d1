/*
 * Handles clicks for four screens, picking the behaviour by the type code given with the activity.
 * Types 1 and the default choose a conversion format or a rotation angle: they log a button event,
 * store the choice on the screen, and pass the chosen button with its siblings so the screen can
 * mark the selection. Type 2 selects a social template. Type 0 is the start screen's allow button.
 * It requests image read access: a single media-image permission on API 33 and up, otherwise a
 * storage permission chain built and started here.
 */
package app.ui;

import analytics.EventType;
import logging.Logger;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ExplainReasonCallback;

import kotlin.jvm.internal.Intrinsics;
import com.ca.imagecompressor.activity.StartScreen;
import com.ca.imagecompressor.convertPhotoFormat.ConvertImageFormatScreen;
import com.ca.imagecompressor.resizeImages.ResizeImageScreen;
import com.ca.imagecompressor.rotatePhoto.RotatePhotoScreen;

import app.handlers.CallbackAdapter;

import permissionconfig.SpecialPermissions;

import permissions.PermissionBuilder;
import permissions.RequestBackgroundLocationPermission;
import permissions.RequestInstallPackagesPermission;
import permissions.RequestManageExternalStoragePermission;
import permissions.RequestNormalPermission;
import permissions.RequestSystemAlertWindowPermission;
import permissions.RequestWriteSettingsPermission;

import tracking.EventTracker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity activity;

    public ClickHandler(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The activity must be the screen this type expects; a wrong pairing throws
        // ClassCastException at the cast.
        switch (this.type) {
            // Any type other than 0, 1 or 2 selects 180 degrees, and the other three angle buttons
            // are passed as the ones to deselect.
            default: {
                RotatePhotoScreen rotatePhotoScreen = (RotatePhotoScreen)this.activity;
                Intrinsics.checkNotNullParameter(rotatePhotoScreen, "this$0");
                Logger logger = Logger.getInstance();
                EventTracker.getInstance().logEvent(rotatePhotoScreen.analyticsScreen.getID(), EventType.BTN, "180Degrees");
                Objects.requireNonNull(logger);
                rotatePhotoScreen.rotationAngle = 180.0f;
                TextView btn180Angle = rotatePhotoScreen.getBinding().btn180Angle;
                Intrinsics.checkNotNullExpressionValue(btn180Angle, "binding.btn180Angle");
                TextView[] views = new TextView[3];
                TextView btn0Angle = rotatePhotoScreen.getBinding().btn0Angle;
                Intrinsics.checkNotNullExpressionValue(btn0Angle, "binding.btn0Angle");
                views[0] = btn0Angle;
                TextView btn270Angle = rotatePhotoScreen.getBinding().btn270Angle;
                Intrinsics.checkNotNullExpressionValue(btn270Angle, "binding.btn270Angle");
                views[1] = btn270Angle;
                TextView btn90Angle = rotatePhotoScreen.getBinding().btn90Angle;
                Intrinsics.checkNotNullExpressionValue(btn90Angle, "binding.btn90Angle");
                views[2] = btn90Angle;
                rotatePhotoScreen.selectAngleButton(btn180Angle, views);
                return;
            }
            // The Instagram image view is passed as the chosen template view. The screen does any
            // logging or state change itself.
            case 2: {
                ResizeImageScreen resizeImageScreen = (ResizeImageScreen)this.activity;
                Intrinsics.checkNotNullParameter(resizeImageScreen, "this$0");
                ImageView imageView = resizeImageScreen.getBinding().instagram;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.instagram");
                resizeImageScreen.selectSocialTemplate(imageView);
                return;
            }
            // Stores the lowercase extension "png" as the target format. The WebP and JPG buttons
            // are passed as the ones to deselect.
            case 1: {
                ConvertImageFormatScreen convertScreen = (ConvertImageFormatScreen)this.activity;
                Intrinsics.checkNotNullParameter(convertScreen, "this$0");
                Logger logger = Logger.getInstance();
                EventTracker.getInstance().logEvent(convertScreen.analyticsScreen.getID(), EventType.BTN, "PNG");
                Objects.requireNonNull(logger);
                convertScreen.targetFormat = "png";
                TextView btnPng = convertScreen.getBinding().btnPng;
                Intrinsics.checkNotNullExpressionValue(btnPng, "binding.btnPng");
                TextView[] views = new TextView[2];
                TextView btnWebp = convertScreen.getBinding().btnWebp;
                Intrinsics.checkNotNullExpressionValue(btnWebp, "binding.btnWebp");
                views[0] = btnWebp;
                TextView btnJpg = convertScreen.getBinding().btnJpg;
                Intrinsics.checkNotNullExpressionValue(btnJpg, "binding.btnJpg");
                views[1] = btnJpg;
                convertScreen.selectFormatButton(btnPng, views);
                return;
            }
            // Case 0 has no body and falls through to the start-screen code after the switch.
            case 0: 
        }
        StartScreen startScreen = (StartScreen)this.activity;
        Intrinsics.checkNotNullParameter(startScreen, "this$0");
        Logger logger = Logger.getInstance();
        EventTracker.getInstance().logEvent(startScreen.screen.getID(), EventType.BTN, "Allow");
        Objects.requireNonNull(logger);
        // On API 33 and up only READ_MEDIA_IMAGES is requested, through the screen's launcher, and
        // the permission chain below is not built.
        if (Build.VERSION.SDK_INT >= 33) {
            if (Build.VERSION.SDK_INT >= 33) {
                startScreen.permissionLauncher.launch("android.permission.READ_MEDIA_IMAGES");
            }
        } else {
            // Below 33 the list always holds READ_EXTERNAL_STORAGE, and also
            // WRITE_EXTERNAL_STORAGE below 29. For example, API 28 requests both, while API 30
            // requests only the read permission.
            ArrayList<String> permissions = new ArrayList<String>();
            if (Build.VERSION.SDK_INT < 33) {
                permissions.add("android.permission.READ_EXTERNAL_STORAGE");
            }
            if (Build.VERSION.SDK_INT < 29) {
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            // Linked sets keep the request order and drop duplicates. Each permission goes to the
            // special set if SpecialPermissions.ALL lists it, and to the normal set otherwise.
            LinkedHashSet<String> normalPermissions = new LinkedHashSet<String>();
            LinkedHashSet<String> specialPermissions = new LinkedHashSet<String>();
            int targetSdkVersion = startScreen.getApplicationInfo().targetSdkVersion;
            for (String permission : permissions) {
                if (SpecialPermissions.ALL.contains(permission)) {
                    specialPermissions.add(permission);
                    continue;
                }
                normalPermissions.add(permission);
            }
            // Background location is moved from the special set to the normal set on API 29, or on
            // API 30 when the app targets below 30.
            if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (Build.VERSION.SDK_INT == 29 || Build.VERSION.SDK_INT == 30 && targetSdkVersion < 30)) {
                specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
            // The builder gets both sets plus three callbacks: one to explain the reason, a
            // ResultHandler of type 1 for forwarding to settings, and one for the final result.
            PermissionBuilder builder = new PermissionBuilder(startScreen, null, normalPermissions, specialPermissions);
            builder.explainReasonCallback = new ExplainReasonCallback(startScreen);
            builder.forwardToSettingsCallback = new ResultHandler(startScreen, 1);
            builder.requestCallback = new CallbackAdapter(startScreen);
            // The static requestInProgress flag lets only one request start at a time, so a click
            // while it is set does nothing. This method sets the flag but never clears it.
            if (!PermissionBuilder.requestInProgress) {
                PermissionBuilder.requestInProgress = true;
                // Except on API 26, the current requested orientation is saved in
                // originalOrientation and the screen is held in the sensor variant of its current
                // orientation. Configuration orientation 1 (portrait) maps to requested value 7
                // (sensor portrait), and 2 (landscape) maps to 6 (sensor landscape).
                if (Build.VERSION.SDK_INT != 26) {
                    builder.originalOrientation = builder.getActivity().getRequestedOrientation();
                    int orientation = builder.getActivity().getResources().getConfiguration().orientation;
                    if (orientation == 1) {
                        builder.getActivity().setRequestedOrientation(7);
                    } else if (orientation == 2) {
                        builder.getActivity().setRequestedOrientation(6);
                    }
                }
                // The tasks are linked through their next fields in a fixed order: normal,
                // background location, overlay window, write settings, manage external storage,
                // install packages. Only the head is started here.
                RequestNormalPermission requestNormalPermission = new RequestNormalPermission(builder);
                ((((requestNormalPermission.next = new RequestBackgroundLocationPermission(builder)).next = new RequestSystemAlertWindowPermission(builder)).next = new RequestWriteSettingsPermission(builder)).next = new RequestManageExternalStoragePermission(builder)).next = new RequestInstallPackagesPermission(builder);
                requestNormalPermission.request();
            }
        }
    }
}
