/*
 * Static holder for a shared loading dialog, app preferences and a helper that copies images into
 * "Image Compressor/<folder>". On API 29 and newer, the helper decodes the image, re-encodes it as
 * JPEG at quality 80 and writes it through MediaStore into Downloads. On older APIs, it copies the
 * raw bytes to a folder at the external storage root and passes the file to MediaScanner.
 * showProgressDialog stores the dialog in the shared static field, so it must run before
 * dismissProgressDialog, which requires that field to be set.
 */
package app.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import app.dialogs.LoadingDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.UUID;

public final class ImageStore {
    /**
     * Shared by all callers; each showProgressDialog call replaces it with a new dialog.
     */
    public static LoadingDialog progressDialog;
    public static prefs.AppPreferences appPreferences;
    /**
     * One stateless helper instance, also exposed under a second name.
     */
    public static final ImageFileHelper fileHelper = new ImageFileHelper();
    /** The same helper under the name other callers use. */
    public static final ImageFileHelper helper = fileHelper;

    public static final class  ImageFileHelper {
        public final void dismissProgressDialog() {
            LoadingDialog progress = progressDialog;
            // Throws NullPointerException when no dialog has been shown yet.
            Intrinsics.checkNotNull(progress);
            Dialog dialog = progress.dialog;
            if (dialog != null && dialog.isShowing()) {
                LoadingDialog current = progressDialog;
                if (current != null) {
                    // The dialog is marked dismissed first, and it is only closed when it has a
                    // host and is still showing.
                    current.dismissed = true;
                    if (current.host != null) {
                        Dialog shown = current.dialog;
                        if (shown != null && shown.isShowing()) {
                            current.dialog.dismiss();
                        }
                    }
                }
            }
        }


        /**
         * Uses the fixed prefix "Crop_" and folder "Cropped", and reports success as a non-null
         * saved path.
         */
        public final boolean saveCropped(Context context, Uri uri) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uri, "uri");
            if (Build.VERSION.SDK_INT >= 29) {
                return saveImageMediaStore(uri, context, "Crop_", "Cropped") != null;
            }
            String file = saveImageLegacy(context, uri, "Crop_", "Cropped");
            return file != null;
        }

        public final String saveImage(Context context, Uri uri, String prefix, String folder) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (Build.VERSION.SDK_INT >= 29) {
                return saveImageMediaStore(uri, context, prefix, folder);
            }
            return saveImageLegacy(context, uri, prefix, folder);
        }

        public final String saveImageMediaStore(Uri uri, Context context, String prefix, String folder) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(context, "context");
            // The random UUID keeps names unique; with prefix "Crop_" and a Uri ending in "a.png",
            // the name is "Crop_" + uuid + "a.png".
            String imgName = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(imgName, "randomUUID().toString()");
            Bitmap bitmap;
            try {
                ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), uri);
                Intrinsics.checkNotNullExpressionValue(source, "createSource(context.contentResolver, uri)");
                // The image is fully decoded and then re-encoded, so the output is always JPEG,
                // whatever the input format was.
                bitmap = ImageDecoder.decodeBitmap(source);
                Intrinsics.checkNotNullExpressionValue(bitmap, "decodeBitmap(source)");
                File f = new File(uri.getPath());
                String f_name = f.getName();
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, prefix + imgName + f_name);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                // With folder "Cropped", this gives "Download/Image Compressor/Cropped" inside the
                // shared Downloads collection.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + "Image Compressor" + File.separator + folder);
                Uri insertedUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);

                // A null insert result throws here and is caught by the outer handler, which
                // returns null.
                Intrinsics.checkNotNull(insertedUri);
                try (OutputStream outputStream = resolver.openOutputStream(insertedUri)) {
                    Intrinsics.checkNotNull(outputStream);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
                    outputStream.flush();
                    // The path comes from the entry's _data column; a failed write is only
                    // printed, and the method then returns null.
                    File downloadedFile = new File(this.getPathFromUri(insertedUri, context));
                    return downloadedFile.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            return null;
        }



        public final String saveImageLegacy(Context context, Uri uri, String prefix, String folder) {
            // Both streams are closed automatically, the input stream first and the descriptor
            // second.
            try (AssetFileDescriptor afd = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                 FileInputStream inputStream = afd.createInputStream()) {
                // Below API 29 the folder sits at the external storage root, not under Downloads.
                File tarPath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Image Compressor/" + folder + "/");
                if (!tarPath.exists()) {
                    tarPath.mkdirs();
                }

                String imgName = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(imgName, "randomUUID().toString()");
                String fileName = prefix + imgName + (new File(uri.getPath())).getName();
                File outputFile = new File(tarPath, fileName);
                // createNewFile returns false when the name already exists, and that case returns
                // null.
                if (!outputFile.createNewFile()) {
                    return null;
                } else {
                    try (OutputStream output = new FileOutputStream(outputFile)) {
                        // Copies the bytes unchanged in 1 KB chunks until read returns no more
                        // data, so the original format is kept.
                        byte[] buffer = new byte[1024];

                        int length;
                        while ((length = inputStream.read(buffer)) > 0) {
                            output.write(buffer, 0, length);
                        }
                    }

                    // The new file is handed to MediaScanner with a JPEG MIME type.
                    new MediaScanner(context, outputFile, "image/jpg");
                    return outputFile.getAbsolutePath();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Reads the _data column of the first row; returns null only when the query gives no
         * cursor.
         */
        public final String getPathFromUri(Uri uri, Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String[] projection = new String[]{"_data"};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor == null) {
                return null;
            } else {
                int column_index = cursor.getColumnIndexOrThrow("_data");
                cursor.moveToFirst();
                String path = cursor.getString(column_index);
                cursor.close();
                return path;
            }
        }

        /**
         * Only builds the path, without creating it; both branches add "Image
         * Compressor/<folder>", but the root differs by API level.
         */
        public final File getSaveDirectory(String folder) {
            Intrinsics.checkNotNullParameter(folder, "folder");
            String rootPath;
            if (Build.VERSION.SDK_INT >= 29) {
                rootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
                String separator = File.separator;
                return new File(rootPath + separator + "Image Compressor" + separator + folder);
            } else {
                rootPath = Environment.getExternalStorageDirectory().getPath();
                String separator = File.separator;
                return new File(rootPath + separator + "Image Compressor" + separator + folder);
            }
        }

        /**
         * Builds a new spinner dialog on each call, with "Please wait" as the label and msg as the
         * details; the text views are updated only if they already exist.
         */
        public final void showProgressDialog(Activity activity, String msg) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            LoadingDialog dialog = new LoadingDialog(activity);
            dialog.setStyle(LoadingDialog.Style.SPIN_INDETERMINATE);
            LoadingDialog.HudDialog hudDialog = dialog.dialog;
            hudDialog.label = "Please wait";
            TextView labelView = hudDialog.labelView;
            if (labelView != null) {
                labelView.setText("Please wait");
                hudDialog.labelView.setVisibility(View.VISIBLE);
            }

            hudDialog.details = msg;
            TextView detailsView = hudDialog.detailsView;
            if (detailsView != null) {
                detailsView.setText(msg);
                hudDialog.detailsView.setVisibility(View.VISIBLE);
            }

            // The dialog is not cancelable and has no cancel listener, so only
            // dismissProgressDialog closes it.
            dialog.dialog.setCancelable(false);
            dialog.dialog.setOnCancelListener(null);
            dialog.animateSpeed = 2;
            dialog.dimAmount = 0.5F;
            Dialog shownDialog = dialog.dialog;
            // The dialog is shown only if it is not already showing, but the shared reference is
            // replaced in either case.
            if (!(shownDialog != null && shownDialog.isShowing())) {
                dialog.dismissed = false;
                dialog.dialog.show();
            }

            progressDialog = dialog;
        }

        public final void showToast(Context context, String message) {
            Intrinsics.checkNotNullParameter(context, "context");
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
