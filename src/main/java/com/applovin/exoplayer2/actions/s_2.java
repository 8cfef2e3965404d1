/*
 * Adapts several callback interfaces onto one object holding a `target` and a `mode`; each method
 * casts `target` to its own expected type. onPreferenceClick uses mode to choose between opening
 * the terms link and sharing the app. apply queries the device's image store and fills the shared
 * FolderStore lists as a side effect, then returns the images wrapped in an observable. The other
 * methods forward to the target or store what they receive.
 */
package com.applovin.exoplayer2.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.media.d;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import app.resize.adapters.AspectRatioAdapter;

import billing.LifecycleRegistrar;

import kotlin.jvm.internal.Intrinsics;
import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.zfdang.multiple_images_selector.ImagesSelectorActivity;

import components.Deferred;
import components.Provider;

import configdata.ConfigSnapshot;

import com.telriro.premiumhelper.PremiumHelper;

import functions.Mapper;

import gallery.CameraEntry;
import gallery.Folder;
import gallery.FolderStore;
import gallery.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.telriro.ads.config.AdConfigKey;

import ndk.NativeComponent;
import ndk.NativeComponentProxy;

import reactive.ValueObservable;

import selector.SelectorOptions;

import settings.SettingsFragment;

import support.SupportHelpers;

/**
 * mode matters only in onPreferenceClick(); the other methods cast target directly and ignore
 * it. As in the sibling class, each method expects target to be the matching type.
 */
public final class s_2 implements
        com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.exoplayer2.e.a_2.d,
        AspectRatioAdapter.AspectRatioListener,
        Deferred.Handler,
        SuccessContinuation,
        Mapper,
        Preference.OnPreferenceClickListener {

    public final int mode;
    public final Object target;

    public s_2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        // Forwards the target and the event to the static q.
        a_2.q((b_2.a_2) target, (b_2) obj);
    }

    @Override
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) target;
        ConfigSnapshot snapshot = (ConfigSnapshot) obj;
        // The config snapshot is ignored; the result is an already-completed task whose value is
        // the target.
        return Tasks.forResult(response);
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Mode 6 opens the terms link. Every other value, not just one, shares the app.
        switch (mode) {
            case 6:
                Context context = (Context) target;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(preference, "it");
                Objects.requireNonNull(SupportHelpers.get());
                Activity activity = null;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                // With a non-Activity context nothing opens, but true is still returned, so the
                // click counts as handled.
                if (activity != null) {
                    LifecycleRegistrar.openLink(activity, PremiumHelper.Companion.getInstance().configuration.get(AdConfigKey.TERMS_URL));
                }
                return true;
            default:
                Fragment fragment = (SettingsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(preference, "it");
                SupportHelpers helper = SupportHelpers.get();
                Context fragmentContext = fragment.requireContext();
                Objects.requireNonNull(helper);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The shared text is the store page address for this app's package name, followed
                // by a referrer parameter.
                intent.putExtra("android.intent.extra.TEXT", d.d("https://play.google.com/store/apps/details?id=").append(fragmentContext.getPackageName()).append("&referrer=utm_source%3Dshare_my_app").toString());
                intent.setType("text/plain");
                fragmentContext.startActivity(Intent.createChooser(intent, null));
                // onAppShared runs as soon as the chooser is started, not after the user picks a
                // target.
                PremiumHelper.Companion.getInstance().onAppShared();
                return true;
        }
    }

    @Override
    public final void handle(Provider provider) {
        NativeComponentProxy proxy = (NativeComponentProxy) target;
        Objects.requireNonNull(proxy);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the provided native component in the proxy's holder for later readers.
        proxy.component.set((NativeComponent) provider.get());
    }

    @Override
    public final long timeUsToTargetTime(long j) {
        // Converts by calling a on the target with the same value.
        return ((com.applovin.exoplayer2.e.p_2) target).a(j);
    }

    @Override
    public final Object apply(Object obj) {
        ImagesSelectorActivity imagesSelectorActivity = (ImagesSelectorActivity) target;
        Objects.requireNonNull(imagesSelectorActivity);
        ArrayList<ImageItem> images = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String sortOrder = "date_added DESC";
        String selection = d.d("_size > ").append(SelectorOptions.minImageSize).toString();
        // Asks for images larger than SelectorOptions.minImageSize, newest first, with the
        // activity's projection k.
        Cursor query = imagesSelectorActivity.getContentResolver().query(uri, imagesSelectorActivity.k, selection, null, sortOrder);
        // A null cursor gives an empty list. An empty cursor is closed and also gives an empty
        // list.
        if (query == null) {
            Log.d("ImageSelector", "call: Empty images");
        } else if (query.moveToFirst()) {
            int dataColumn = query.getColumnIndex("_data");
            int nameColumn = query.getColumnIndex("_display_name");
            int dateColumn = query.getColumnIndex("date_added");
            Folder allFolder = null;
            do {
                String data = query.getString(dataColumn);
                String name = query.getString(nameColumn);
                long dateTime = query.getLong(dateColumn);
                ImageItem image = new ImageItem(name, data, dateTime);
                ArrayList folders = FolderStore.folders;
                String folderName = "";
                // The all-images folder is created when the shared folder list is empty, and the
                // camera entry, if enabled, is placed ahead of the first image in both lists.
                if (folders.size() == 0) {
                    FolderStore.currentIndex = 0;
                    String allImageFolderName = imagesSelectorActivity.getString(com.pentabit.image.compressor.photo.resizer.photo.editor.R.string.selector_folder_all);
                    allFolder = new Folder(allImageFolderName, "", data);
                    folders.add(allFolder);
                    FolderStore.foldersByPath.put(allFolder.path, allFolder);
                    if (SelectorOptions.showCamera) {
                        ImageItem cameraItem = CameraEntry.ITEM;
                        images.add(cameraItem);
                        allFolder.addImage(cameraItem);
                    }
                }
                images.add(image);
                // Every image lands in the all-images folder and also in the folder of its parent
                // directory.
                allFolder.addImage(image);
                String absolutePath = new File(data).getParentFile().getAbsolutePath();
                HashMap foldersByPath = FolderStore.foldersByPath;
                Folder folder = foldersByPath.containsKey(absolutePath) ? (Folder) foldersByPath.get(absolutePath) : null;
                if (folder == null) {
                    if (absolutePath != null && absolutePath.length() != 0) {
                        // The folder name is the last path segment: a parent path ending in
                        // /Camera gives "Camera", and an empty path leaves the name empty.
                        String[] split = absolutePath.split("/");
                        if (split.length > 0) {
                            folderName = split[split.length - 1];
                        }
                    }
                    folder = new Folder(folderName, absolutePath, data);
                    // New folders are added in first-seen order. Because rows arrive newest first,
                    // each folder's position follows its newest image.
                    folders.add(folder);
                    foldersByPath.put(folder.path, folder);
                }
                folder.addImage(image);
            } while (query.moveToNext());
            query.close();
        } else {
            query.close();
        }
        // The list is returned wrapped, while FolderStore keeps the folders as shared static state
        // for other readers.
        return new ValueObservable<>(images);
    }
}
