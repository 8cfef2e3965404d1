/*
 * Saves a bitmap as a PNG in a DCIM subfolder. Below API 29 it writes a file directly; on 29 and
 * above it inserts a MediaStore entry and writes through its stream. After a successful save,
 * savedPath holds the file path. Also resolves content Uris to file paths and deletes directory
 * trees recursively.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public final class GalleryWriter {
    /**
     * Set from a string resource in the constructor, but saveBitmap overwrites it with "Temp"
     * before each save.
     */
    public String directoryName;
    public String savedPath;
    public Context context;

    public GalleryWriter(Context context) {
        this.context = context;
        directoryName = context.getString(R.string.directory_name_in_gallery);

    }
    /**
     * Reads the DATA column of the first row; returns null only when the query returns no cursor.
     */
    public final String getRealPathFromUri(Uri imageUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(imageUri, proj, null, null, null);
        if (cursor == null) {
            return null;
        } else {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String result = cursor.getString(column_index);
            cursor.close();
            return result;
        }
    }
    public final boolean saveBitmap(Bitmap bitmap) {
        // Every save therefore goes to DCIM/Temp, whatever the constructor set.
        this.directoryName = "Temp";
        File imgFile = null;
        // The name has one-second resolution, so two saves in the same second share a name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        if (Build.VERSION.SDK_INT < 29) {

            File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), directoryName);
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }

            File file = new File(storageDir, "" + timeStamp + ".png");
            try {
                // createNewFile returns false when the name already exists, so a second save
                // within the same second returns false below API 29.
                if (file.createNewFile()) {
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        // The PNG is first encoded into memory and then written to the file in one
                        // call.
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        fos.write(outputStream.toByteArray());
                        fos.flush();

                        savedPath = file.getPath();
                    }

                    imgFile = file;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            // The display name is the bare timestamp; the PNG type comes from the MIME column.
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, timeStamp);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/" + directoryName);
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            try (OutputStream fos = resolver.openOutputStream(imageUri)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                // The path is read back from the MediaStore entry; if it cannot be resolved, the
                // File constructor throws and the save reports false.
                savedPath = new File(getRealPathFromUri(imageUri)).getAbsolutePath();
                imgFile = new File(getRealPathFromUri(imageUri));
            } catch (Exception e) {
                // a failed save is reported through the return value
            }
        }


        // True only when a file reference was set after writing; any exception on either path
        // leaves it null.
        return imgFile != null;
    }

    public final void deleteDirectory(File file) {
        if (file.isDirectory()) {
            // Children are deleted first because File.delete removes only empty directories; a
            // null listing throws NullPointerException here.
            for (File subFile : Objects.requireNonNull(file.listFiles())) {
                deleteDirectory(subFile);
            }
            Log.e("deleteDirectory","deleteDirectory");
        }
        file.delete();
    }


}
