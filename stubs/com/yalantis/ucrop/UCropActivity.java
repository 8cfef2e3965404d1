package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.canhub.cropper.CropImageView;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's UCropActivity (not served by any registry here): shows the input image in
 * a crop view (Vanniktech's CropImageView); Done writes the cropped area as JPEG to the output Uri
 * and returns it under "com.yalantis.ucrop.OutputUri".
 */
public class UCropActivity extends AppCompatActivity {
    public CropImageView cropView;
    public Uri outputUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ucrop_activity);
        cropView = findViewById(R.id.ucrop_view);
        Button done = findViewById(R.id.ucrop_done);
        Uri inputUri = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        outputUri = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Bitmap bitmap = null;
        if (inputUri != null) {
            try (InputStream in = getContentResolver().openInputStream(inputUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                bitmap = null;
            }
        }
        // Here a failed load ends with RESULT_CANCELED; uCrop's activity sets UCrop.RESULT_ERROR
        // with the error under its error extra.
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        cropView.setImageBitmap(bitmap);
        done.setOnClickListener(v -> saveCrop());
    }

    public void saveCrop() {
        Bitmap cropped = cropView.getCroppedImage();
        if (cropped == null || outputUri == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try (OutputStream out = getContentResolver().openOutputStream(outputUri)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // uCrop also returns the crop's aspect ratio, size and offset; here only the output Uri
        // comes back.
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri));
        finish();
    }
}
