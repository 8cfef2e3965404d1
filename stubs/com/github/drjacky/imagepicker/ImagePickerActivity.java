package com.github.drjacky.imagepicker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.exoplayer2.a.p_2;
import com.applovin.exoplayer2.a.q_2;
import com.applovin.exoplayer2.actions.r_2;

import picker.CameraPicker;
import picker.GalleryPicker;
import providers.ImageCompressor;
import providers.ImageCropper;

/**
 * Stand-in for Dhaval2404/drjacky ImagePicker's ImagePickerActivity (not served by any registry
 * here). Picks one image from the gallery (default) or the camera ("extra.image_provider" =
 * "CAMERA"), crops it when "extra.crop" is set, shrinks it when it is over "extra.max_size" KB,
 * and returns the image's Uri as the result data. The results of the gallery, the camera and the
 * crop come back through the app's own callbacks p_2, q_2 (kind 0) and r_2.
 */
public class ImagePickerActivity extends AppCompatActivity {
    public static final int l = 0;
    public static final String EXTRA_IMAGE_PROVIDER = "extra.image_provider";
    public static final String EXTRA_CROP = "extra.crop";
    public static final String EXTRA_MAX_SIZE = "extra.max_size";
    public static final String EXTRA_ERROR = "extra.error";
    public static final String PROVIDER_CAMERA = "CAMERA";
    public static final String PROVIDER_GALLERY = "GALLERY";

    /** Gallery provider, set when the gallery is the source. */
    public GalleryPicker c;
    /** Camera provider, set when the camera is the source. */
    public CameraPicker d;
    /** Crop provider. */
    public ImageCropper e;
    /** Compression provider. */
    public ImageCompressor f;
    /** The camera's picture while it is still the image to return. */
    public Uri j;
    /** The cropped image. */
    public Uri k;

    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<Intent> cameraLauncher;
    public ActivityResultLauncher<Intent> cropLauncher;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new p_2(this));
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new q_2(this, 0));
        cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new r_2(this));
        e = new ImageCropper(this);
        f = new ImageCompressor(this);
        if (PROVIDER_CAMERA.equals(getIntent().getStringExtra(EXTRA_IMAGE_PROVIDER))) {
            d = new CameraPicker(this);
            if (savedInstanceState == null) {
                d.start();
            }
        } else {
            c = new GalleryPicker(this);
            if (savedInstanceState == null) {
                c.start();
            }
        }
    }

    /** A picked image: cropped first when asked, else shrunk when too big, else returned. */
    public void o(Uri uri, boolean fromCamera) {
        if (fromCamera) {
            j = uri;
        }
        if (e.isCropEnabled()) {
            e.startCrop(uri);
        } else if (f.needsCompression(uri)) {
            f.compress(uri);
        } else {
            p(uri);
        }
    }

    /** Returns uri as the result data and closes. */
    public void p(Uri uri) {
        setResult(RESULT_OK, new Intent().setData(uri));
        finish();
    }

    /** Closes with an error message for the caller. */
    public void setError(String message) {
        setResult(RESULT_FIRST_USER, new Intent().putExtra(EXTRA_ERROR, message));
        finish();
    }

    public void setResultCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
