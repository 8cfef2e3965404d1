package providers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.github.drjacky.imagepicker.ImagePickerActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the image picker library's CompressionProvider (not served by any registry here):
 * an image over "extra.max_size" KB is written again as JPEG at the highest quality that fits.
 */
public final class ImageCompressor {
    public final ImagePickerActivity activity;
    /** Largest size in KB; 0 keeps every image as it is. */
    public final long maxSizeKb;

    public ImageCompressor(ImagePickerActivity activity) {
        this.activity = activity;
        this.maxSizeKb = activity.getIntent().getLongExtra(ImagePickerActivity.EXTRA_MAX_SIZE, 0L);
    }

    public boolean needsCompression(Uri uri) {
        return maxSizeKb > 0 && sizeOf(uri) > maxSizeKb * 1024;
    }

    public void compress(Uri uri) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                activity.setError("Unable to read the image");
                return;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int quality = 90;
            do {
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
                quality -= 10;
            } while (bytes.size() > maxSizeKb * 1024 && quality > 0);
            File output = new File(activity.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(output)) {
                bytes.writeTo(out);
            }
            activity.p(Uri.fromFile(output));
        } catch (IOException e) {
            activity.setError(e.getMessage());
        }
    }

    private long sizeOf(Uri uri) {
        long size = 0;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            int read;
            while (in != null && (read = in.read(buffer)) != -1) {
                size += read;
            }
        } catch (IOException e) {
            return 0;
        }
        return size;
    }
}
