/*
 * Opens one saved image and keeps imageUri and mimeType on whatever is on show, so share and every
 * edit tool act on it. The edit sheet calls back through EditOptionListener. Resize and rotate get
 * the file path in a list, format gets the Uri string, and crop goes through editLauncher so its
 * result replaces the shown image.
 */
package com.ca.imagecompressor.ImagePreview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.exoplayer2.a.q_2;
import com.bumptech.glide.Glide;
import com.ca.imagecompressor.activity.ImageCroppingActivity;
import com.ca.imagecompressor.activity.PreviewImageActivity;
import com.ca.imagecompressor.convertPhotoFormat.ConvertImageFormatScreen;
import com.ca.imagecompressor.resizeImages.ResizeImageScreen;
import com.ca.imagecompressor.rotatePhoto.RotatePhotoScreen;

import java.util.ArrayList;

import analytics.EventType;
import analytics.AnalyticsScreen;
import app.databinding.ActivityPreviewSingleImageBinding;
import app.handlers.EditOptionListener;
import app.handlers.EditOptionsSheet;
import app.handlers.ToolbarActionListener;
import app.handlers.ToolbarClickListener;
import app.media.ImageItem;
import tracking.EventTracker;

/**
 * Shows one saved image of My photos (the "imageObject" extra, from the folder named by "dir"):
 * back, share, and the edit-options sheet that hands the image to one of the tools.
 */
public class PreviewSingleImageView extends AppCompatActivity implements EditOptionListener {
    public ActivityPreviewSingleImageBinding binding;
    public final AnalyticsScreen currentScreen = AnalyticsScreen.PreviewImageScreen;
    public ImageItem image;
    public String dir;
    public Uri imageUri;
    public String mimeType;
    /** Crops hand their result back here; q_2 kind 1 shows it with showImage. */
    public ActivityResultLauncher<Intent> editLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity result API needs this registration before the activity reaches STARTED, so
        // it is done first in onCreate.
        editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new q_2(this, 1));
        binding = ActivityPreviewSingleImageBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        EventTracker.getInstance().logEvent(currentScreen.getID(), EventType.SCREEN, currentScreen.toString());

        image = (ImageItem) getIntent().getSerializableExtra("imageObject");
        dir = getIntent().getStringExtra("dir");
        binding.backIcon.setOnClickListener(new ToolbarActionListener(this, 0));
        binding.share.setOnClickListener(new ToolbarClickListener(this, 0));
        binding.edit.setOnClickListener(v -> new EditOptionsSheet().show(getSupportFragmentManager(), "EditOptionsSheet"));
        if (image != null) {
            binding.name.setText(image.name);
            // Passing through uriForPath first makes the shown and shared Uri a media store or
            // FileProvider content Uri rather than a raw path.
            showImage(PreviewImageActivity.uriForPath(this, image.path));
            // A media store Uri ends in a row id, so the saved file's name tells the type.
            mimeType = PreviewImageActivity.mimeTypeOf(this, imageUri, image.path);
        }
    }

    /** Shows the image at uri; it becomes the one that is shared (a file as a content Uri) and edited. */
    public void showImage(Uri uri) {
        // A crop returns a file Uri in the cache. It is turned into a content Uri so other apps
        // can read it when shared, while Glide still loads the original.
        imageUri = "file".equals(uri.getScheme()) ? PreviewImageActivity.uriForPath(this, uri.getPath()) : uri;
        // The type is read from the original uri and its last segment; for example,
        // cropped_12345.jpg gives image/jpeg when the resolver knows no type.
        mimeType = PreviewImageActivity.mimeTypeOf(this, uri, uri.getLastPathSegment());
        Glide.with(this).load(uri).into(binding.image);
    }

    /**
     * Resize and rotate read a list of paths under "images", so the single image is wrapped in a
     * one-item list. It keeps the original saved path even after a crop has changed imageUri.
     */
    public ArrayList<String> imagePaths() {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(image.path);
        return paths;
    }

    @Override
    public void onCompress() {
        // The same purchase check as the main screen's compress card.
        new ToolbarClickListener(this, 1).onClick(null);
    }

    @Override
    public void onResize() {
        startActivity(new Intent(this, ResizeImageScreen.class).putStringArrayListExtra("images", imagePaths()));
    }

    @Override
    public void onRotate() {
        startActivity(new Intent(this, RotatePhotoScreen.class).putStringArrayListExtra("images", imagePaths()));
    }

    @Override
    public void onFormat() {
        // Format takes the current Uri as a string under "image", so it also sees a cropped
        // result.
        startActivity(new Intent(this, ConvertImageFormatScreen.class).putExtra("image", imageUri.toString()));
    }

    @Override
    public void onCrop() {
        // The data is the current image, so the crop screen skips its picker; "is_camera" only
        // matters when no data is given.
        editLauncher.launch(new Intent(this, ImageCroppingActivity.class).setData(imageUri).putExtra("is_camera", false));
    }
}
