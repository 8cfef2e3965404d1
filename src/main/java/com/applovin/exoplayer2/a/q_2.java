/*
 * Adapts one captured owner object to activity-result, listener, state-restore and success
 * callbacks, using kind to choose the branch in the two switching methods. Kind 1 shows a picked
 * image in the preview screen. Other kinds finish a camera capture in the image picker. For
 * success results, kind 4 may start a topic sync, while other kinds pass the result on to a Kotlin
 * function.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;
import com.ca.imagecompressor.ImagePreview.PreviewSingleImageView;
import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import deferral.DeferredCallback;

import events.EventReceiver;

import kotlin.jvm.functions.Function1;

import picker.CameraPicker;

import proxies.DeferredProxy;

import topics.TopicSync;

public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2, androidx.activity.result.ActivityResultCallback,
        EventReceiver, OnSuccessListener, DeferredCallback {


    public final Object owner;
    public final int kind;

    public q_2(Object owner,int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (kind)
        {
            case 1:
                {
                    PreviewSingleImageView activity = (PreviewSingleImageView) owner;
                    ActivityResult result = (ActivityResult) obj;
                    // Only RESULT_OK (-1) with an Intent shows an image; cancelled or empty
                    // results change nothing.
                    if (result.getResultCode() == -1) {
                        try {
                            Intent data = result.getData();
                            if (data != null) {
                                activity.showImage(data.getData());
                            }
                        } catch (Exception e) {
                            // Any failure while showing the image is logged and then shown as a
                            // toast; duration 1 is Toast.LENGTH_LONG.
                            e.printStackTrace();
                            Toast.makeText(activity, activity.getString(R.string.exception_message), 1).show();
                        }
                    }
                    return;
                }
            default:
                {
                    ImagePickerActivity activity = (ImagePickerActivity) owner;
                    ActivityResult result = (ActivityResult) obj;
                    CameraPicker picker = activity.d;
                    if (picker != null) {
                        // On success the camera picker's stored URI is used, not the result
                        // Intent.
                        if (result.getResultCode() == -1) {
                            ImagePickerActivity pickerActivity = picker.activity;
                            Uri imageUri = picker.imageUri;
                            // Throws NullPointerException if the picker has no stored URI.
                            Intrinsics.checkNotNull(imageUri);
                            // The second argument is true, unlike the gallery path in p_2, which
                            // passes false.
                            pickerActivity.o(imageUri, true);
                        } else {
                            picker.cancel();
                        }
                    }
                    return;
                }
        }
    }
    @Override
    public void invoke(Object obj) {
        // Every kind casts owner to b_2.a_2 and forwards it with the event to a_2.h.
        a_2.h((b_2.a_2) owner, (b_2) obj);
    }


    @Override
    public void onRestoreState(Bundle bundle) {
        ((DeferredProxy) owner).eventLogger.onRestoreState(bundle);
    }
    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 4:
                {
                    FirebaseMessaging messaging = (FirebaseMessaging) owner;
                    TopicSync topicSync = (TopicSync) obj;
                    // A sync is considered only when g.b() is true and the topic store has a
                    // pending entry.
                    if (messaging.g.b() && topicSync.store.peek() != null) {
                        boolean syncing;
                        // The flag is read under the topicSync lock, and a new sync starts with no
                        // delay only when none is running.
                        synchronized (topicSync) {
                            syncing = topicSync.syncing;
                        }
                        if (!syncing) {
                            topicSync.startSync(0L);
                        }
                    }
                    return;
                }
            default:
                ((Function1) owner).invoke(obj);
                return;
        }
    }
}
