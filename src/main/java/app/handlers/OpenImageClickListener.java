/*
 * Opens the tapped image in PreviewSingleImageView. It passes the ImageItem under "imageObject"
 * and the adapter's directory under "dir".
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.media.ImageItem;

import com.ca.imagecompressor.ImagePreview.PreviewSingleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class OpenImageClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final ImageItem image;

    public OpenImageClickListener(ImageAdapter adapter, ImageItem image) {
        this.adapter = adapter;
        this.image = image;
    }

    @Override
    public final void onClick(View v) {
        ImageAdapter adapter = this.adapter;
        ImageItem image = this.image;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(image, "$image");

        // The intent is built even if activity is null; the launch below is skipped in that case.
        Intent intent = new Intent(adapter.activity, PreviewSingleImageView.class);
        // This compiles only if ImageItem is Parcelable or Serializable, since those are the
        // object overloads putExtra offers.
        intent.putExtra("imageObject", image);

        String dirPath = adapter.dirPath;
        if (dirPath == null) {
            // A null dirPath aborts the tap with an uninitialized-property exception before
            // anything is launched.
            Intrinsics.throwUninitializedPropertyAccessException("dir");
            throw null;
        }
        intent.putExtra("dir", dirPath);

        Activity activity = adapter.activity;
        if (activity != null) {
            activity.startActivity(intent);
        }
    }
}
