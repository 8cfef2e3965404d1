/*
 * Shows one picked image with its current extension and pixel size, lets the user choose JPG, PNG
 * or WEBP, and writes a converted copy to shared storage. onCreate builds the view binding, turns
 * the "image" intent extra into selectedFile and previews it. saveConvertedImage re-encodes
 * selectedFile into a new MediaStore Downloads row, then sets outputPath and converted and
 * launches a follow-up coroutine. copyUriToFile instead copies a URI's bytes unchanged into an
 * external folder. The public fields targetFormat, selectedFile, outputPath and converted are
 * shared with the static helpers and with the click listeners given this activity. onCreate must
 * run before getBinding, and selectedFile must be non-null before saveConvertedImage.
 */
package com.ca.imagecompressor.convertPhotoFormat;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.BaseRequestOptions;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.imagecompressor.actions.ActionClickListener;
import app.imagecompressor.actions.ExecuteChangeFormatAboveQ;
import app.imagecompressor.actions.OptionClickListener;
import app.imagecompressor.actions.ShowSuccessMessageCoroutine;

import app.handlers.EditOptionClickListener;
import app.handlers.ToolClickListener;

import app.ui.ClickHandler;

import app.media.ImageStore;

import app.dialogs.LoadingDialog;

import app.media.MediaScanner;

import tracking.EventTracker;

import kotlin.text.StringsKt;

import databinding.ConvertImageFormatScreenBinding;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;
import com.ca.imagecompressor.activity.PreviewImageActivity;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;
import com.telriro.ads.PhShimmerBannerAdView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;
import java.util.UUID;

import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.functions.Function2;

import analytics.AnalyticsScreen;
import logging.LogLevel;
import logging.Logger;
import analytics.EventType;

public final class ConvertImageFormatScreen extends com.ca.imagecompressor.activity.ConnectivityActivity {
    /**
     * Set once in onCreate, after every required view is found; reads go through getBinding, which
     * throws while it is still null.
     */
    public  ConvertImageFormatScreenBinding binding;

    /**
     * Raw value of the "image" intent extra: a plain file path when "isFile" is true, otherwise a
     * content URI string; stays empty if the extra is absent.
     */
    public String imageUri = "";
    /**
     * Only "jpg", "png" and "webp" are matched below; any other value gives JPEG output and a
     * ".jpg" name.
     */
    public String targetFormat="jpg";
    /**
     * Resolved in onCreate from imageUri; null when the URI cannot be mapped to a path, while
     * saveConvertedImage needs it non-null.
     */
    public File selectedFile;
    /**
     * True only after saveConvertedImage read back a file path for the row it wrote.
     */
    public boolean converted;
    /**
     * Path of the last written output, set by saveConvertedImage or copyUriToFile and passed to
     * the preview screen by openPreview.
     */
    public String outputPath;
    public final AnalyticsScreen analyticsScreen = AnalyticsScreen.ConvertPhotosFormatScreen;
    /**
     * Decodes selectedFile, inserts a new MediaStore Downloads row, encodes the bitmap into it,
     * then reads the row's DATA column back to learn the file path. All of this runs on the
     * calling thread; only the follow-up coroutine goes to the main dispatcher.
     */
    public static final void saveConvertedImage (ConvertImageFormatScreen screen){
        Uri src = Uri.fromFile(screen.selectedFile);

        // For example, "photo.heic" with targetFormat "png" gives "photo.png".
        String outputName = screen.getConvertedFileName(screen.selectedFile.getName());
        ImageDecoder.Source source = ImageDecoder.createSource(screen.getContentResolver(), src);
        String imageFilePath = null;
        Bitmap bitmapOriginal;
        String[] filePathColumn;
        Cursor cursor;
        try {
            // ImageDecoder needs API 28 and the Downloads collection needs API 29; an IOException
            // while decoding jumps to the outer catch, so no row is inserted.
            bitmapOriginal = ImageDecoder.decodeBitmap(source);
            // The random UUID prefix keeps display names distinct when the same image is converted
            // more than once.
            String fileName= UUID.randomUUID().toString();
            ContentResolver resolver = screen.getContentResolver();
            ContentValues values = new ContentValues();
            // No separator sits between the UUID and the name: "ConvertFormat_" + uuid +
            // "photo.png".
            values.put(MediaStore.Downloads.DISPLAY_NAME, "ConvertFormat_" + fileName + outputName);
            values.put(MediaStore.Downloads.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(screen.targetFormat));
            // The row is placed under Download/Image Compressor/Formatted in shared storage.
            values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + "Image Compressor" + File.separator + "Formatted");
            Uri image_uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            try {
                // A null row URI fails here and is handled by the inner catch, which leaves
                // imageFilePath null.
                OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(image_uri));
                // The pixels are written at quality 70 in the format targetFormat names, the same
                // one getConvertedFileName puts in the file name.
                bitmapOriginal.compress(screen.getCompressFormat(), 70, Objects.requireNonNull(fos));
                Objects.requireNonNull(fos).flush();
                fos.close();


               // The DATA column is queried only to get an absolute path for outputPath and the
               // preview.
               filePathColumn = new String[]{ MediaStore.Images.Media.DATA };

                String dataPath;
                // With no cursor, dataPath stays null and new File(null) throws
                // NullPointerException; the inner catch handles it, so outputPath keeps its old
                // value and converted becomes false.
                cursor = screen.getContentResolver().query(image_uri, filePathColumn, null, null, null);
                if(cursor == null) {
                    dataPath = null;
                } else {
                    int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                    cursor.moveToFirst();
                    dataPath = cursor.getString(columnIndex);
                    cursor.close();
                }

                imageFilePath = (new File(dataPath)).getAbsolutePath();
                screen.outputPath = imageFilePath;
            } catch (Exception error) {
                error.printStackTrace();
            }
        } catch (IOException ioException) {
            ioException.printStackTrace();

        }
        // Success depends only on whether a path was read back; the encoded bytes themselves are
        // not checked.
        screen.converted=(imageFilePath != null);
        // The follow-up coroutine is launched after every attempt, success or failure, in the
        // activity's lifecycle scope, so it is cancelled if the activity is destroyed first.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(screen);
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ExecuteChangeFormatAboveQ(screen, null));
    }
    /**
     * Despite the name, the coroutine is dispatched on the main thread through the activity's
     * lifecycle scope.
     */
    public static final void startBackgroundTask(ConvertImageFormatScreen screen){
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(screen);
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowSuccessMessageCoroutine(screen, null));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_convert_image_format_screen, null, false);
        // Every required child view must be present; the first missing one is reported by its id
        int id = R.id.back_icon;
        ConvertImageFormatScreenBinding inflated = null;
        lookup:
        {
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.back_icon);
            if (backIcon == null) {
                break lookup;
            }
            id = R.id.banner_adView;
            if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(view, R.id.banner_adView) == null) {
                break lookup;
            }
            id = R.id.btn_convert;
            Button btnConvert = (Button) ViewBindings.findChildViewById(view, R.id.btn_convert);
            if (btnConvert == null) {
                break lookup;
            }
            id = R.id.btn_jpg;
            TextView btnJpg = (TextView) ViewBindings.findChildViewById(view, R.id.btn_jpg);
            if (btnJpg == null) {
                break lookup;
            }
            id = R.id.btn_png;
            TextView btnPng = (TextView) ViewBindings.findChildViewById(view, R.id.btn_png);
            if (btnPng == null) {
                break lookup;
            }
            id = R.id.btn_webp;
            TextView btnWebp = (TextView) ViewBindings.findChildViewById(view, R.id.btn_webp);
            if (btnWebp == null) {
                break lookup;
            }
            id = R.id.guideline4;
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline4) == null) {
                break lookup;
            }
            id = R.id.myCoordinatorLayout;
            if ((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.myCoordinatorLayout) == null) {
                break lookup;
            }
            id = R.id.orignal_format;
            TextView orignalFormat = (TextView) ViewBindings.findChildViewById(view, R.id.orignal_format);
            if (orignalFormat == null) {
                break lookup;
            }
            id = R.id.resolution;
            TextView resolution = (TextView) ViewBindings.findChildViewById(view, R.id.resolution);
            if (resolution == null) {
                break lookup;
            }
            id = R.id.resolution_container;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.resolution_container) == null) {
                break lookup;
            }
            id = R.id.select_image;
            ImageView selectImage = (ImageView) ViewBindings.findChildViewById(view, R.id.select_image);
            if (selectImage == null) {
                break lookup;
            }
            id = R.id.snack_bar_view;
            if ((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.snack_bar_view) == null) {
                break lookup;
            }
            id = R.id.textView9;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView9) == null) {
                break lookup;
            }
            id = R.id.toolbarRelative;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.toolbarRelative) == null) {
                break lookup;
            }
            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(view, R.id.view4);
            if (view4 == null) {
                break lookup;
            }
            // Views that are only checked for presence, such as the banner ad, guideline and
            // layouts, are not passed to the binding.
            inflated = new ConvertImageFormatScreenBinding((NestedScrollView) view, backIcon, btnConvert, btnJpg,
                    btnPng, btnWebp, orignalFormat, resolution, selectImage, view4);
        }
        if (inflated == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = inflated;
        setContentView(this.getBinding().root);
        Logger logger = Logger.getInstance();
        String screenName = this.analyticsScreen.getID();
        // Logs a SCREEN event keyed by the screen's id, with the enum's name as the value.
        EventTracker.getInstance().logEvent(screenName, EventType.SCREEN, analyticsScreen.toString());

        Objects.requireNonNull(logger);

        // Each listener is given this activity and an integer argument.
        this.getBinding().backIcon.setOnClickListener(new EditOptionClickListener(this, 3));
        this.getBinding().btnJpg.setOnClickListener(new ToolClickListener(this, 2));
        this.getBinding().btnPng.setOnClickListener(new ClickHandler(this, 1));
        this.getBinding().btnWebp.setOnClickListener(new OptionClickListener(this, 0));
        this.getBinding().btnConvert.setOnClickListener(new ActionClickListener(this, 0));

        // The "image" extra replaces imageUri only when it is present and non-null; otherwise
        // imageUri stays "".
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            String image = bundle.getString("image");
            if (image != null) {
                this.imageUri = image;
            }
        }
        String path1 = this.imageUri;
        // The preview is center-cropped first and then given 30-pixel rounded corners.
        BaseRequestOptions<?> requestOptions1 = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30));
        Intrinsics.checkNotNullExpressionValue(requestOptions1, "requestOptions.transform\u2026op(), RoundedCorners(30))");
        RequestOptions requestOptions = (RequestOptions) requestOptions1;
        File file = null;
        // With "isFile" true the extra is used as a path as is; otherwise it is parsed as a URI
        // and mapped to a file path.
        if (this.getIntent().getBooleanExtra("isFile", false)) {
            file = new File(path1);
        } else {
            String filePath = "";
            Uri uri = Uri.parse(path1);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(imageUri)");
            if (uri.getPath() != null) {
                filePath = new String();
                Uri uriNew = uri;
                String[] selectionArgsNew = null;
                String selectionNew = null;
                // A picker URI with path "/document/image:42" is redirected to the MediaStore
                // images table: getDocumentId gives "image:42", the part after ":" is "42", and
                // the query selects _id=42.
                if (StringsKt.startsWith(uri.getPath(), "/document/image:", false)) {
                    selectionArgsNew = new String[1];
                    Uri externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    Intrinsics.checkNotNullExpressionValue(externalUri, "EXTERNAL_CONTENT_URI");
                    uriNew = externalUri;
                    selectionNew = "_id=?";
                    String documentId = DocumentsContract.getDocumentId(uri);
                    Intrinsics.checkNotNullExpressionValue(documentId, "getDocumentId(uri)");
                    selectionArgsNew[0] = (String) StringsKt.split(documentId, new String[]{":"}, false, 0).get(1);
                }
                Cursor cursor = null;
                try {
                    String[] filePathColumn = {MediaStore.Images.ImageColumns.DATA};
                    // Other URIs are queried directly with no selection; any exception is logged
                    // and filePath stays empty, so the prefix fallbacks below apply.
                    cursor = this.getContentResolver().query(uriNew, filePathColumn, selectionNew, selectionArgsNew, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                        String columnValue = cursor.getString(columnIndex);
                        Intrinsics.checkNotNullExpressionValue(columnValue, "cursor.getString(columnIndex)");
                        filePath = columnValue;
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Exception exception) {
                    String message = exception.getMessage();
                    Log.i("GetFileUri Exception:", message == null ? "" : message);
                }
                // Prefix fallbacks: "/document/raw:/storage/x/a.jpg" becomes "/storage/x/a.jpg",
                // and "/document/primary:DCIM/a.jpg" becomes "/storage/emulated/0/DCIM/a.jpg".
                if (filePath.length() <= 0) {
                    if (StringsKt.startsWith(uri.getPath(), "/document/raw:", false)) {
                        filePath = StringsKt.replace(uri.getPath(), "/document/raw:", "", false);
                    } else {
                        if (StringsKt.startsWith(uri.getPath(), "/document/primary:", false)) {
                            filePath = StringsKt.replace(uri.getPath(), "/document/primary:", "/storage/emulated/0/", false);
                        } else {
                            // The path could not be resolved, so no file is selected
                            filePath = null;
                        }
                    }
                }
                if (filePath != null) {
                    file = new File(filePath);
                }
            }
        }
        this.selectedFile = file;
        Glide.with(this).load(this.selectedFile).apply(requestOptions).into(this.getBinding().selectImage);
        File file1 = this.selectedFile;
        if (file1 != null) {
            TextView textView = this.getBinding().orignalFormat;
            String absolutePath = file1.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
            // Text after the last dot, so "/x/IMG_1.jpeg" gives "jpeg"; with no dot, lastIndexOf
            // gives -1, +1 makes 0, and the whole path is shown.
            String extension = absolutePath.substring(StringsKt.lastIndexOf(absolutePath, ".", StringsKt.getLastIndex(absolutePath), false) + 1);
            Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");
            textView.setText(extension);
            TextView resolutionView = this.getBinding().resolution;
            String imagePath = file1.getAbsolutePath();
            CharSequence resolutionText = "unknown";
            try {
                // The full image is decoded only to read its size and is recycled at once; a null
                // result or an exception leaves "unknown", otherwise the text is width X height,
                // e.g. "4000X3000".
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                if (bitmap != null) {
                    int resHeight = bitmap.getHeight();
                    int resWidth = bitmap.getWidth();
                    bitmap.recycle();
                    resolutionText = resWidth + "X" + resHeight;
                }
            } catch (Exception error) {
                Logger.getInstance().log(LogLevel.ERROR, error.getMessage());
            }
            resolutionView.setText(resolutionText);
        }
    }
    /**
     * Replaces the part after the last dot with the extension targetFormat names, so "a.b.heic"
     * with "webp" gives "a.b.webp". fileName must contain a dot, because -1 from lastIndexOf would
     * make substring throw.
     */
    public final String getConvertedFileName(String fileName) {
        // Last index of ".", searched back from the end, case-sensitive
        String name = fileName.substring(0, StringsKt.lastIndexOf(fileName, ".", StringsKt.getLastIndex(fileName), false));
        Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        // The case values are the String hash codes of the three names, and equals confirms each
        // match; anything else falls through to ".jpg".
        switch(targetFormat.hashCode()) {
            case 105441:
                if (targetFormat.equals("jpg")) {
                    return name + ".jpg";
                }
                break;
            case 111145:
                if (targetFormat.equals("png")) {
                    return name + ".png";
                }
                break;
            case 3645340:
                if (targetFormat.equals("webp")) {
                    return name + ".webp";
                }
        }
        return name + ".jpg";
    }
    /**
     * The encoder for targetFormat: PNG for "png", WEBP for "webp", JPEG for anything else, so the
     * bytes written match the extension getConvertedFileName gives.
     */
    public final Bitmap.CompressFormat getCompressFormat() {
        switch (targetFormat) {
            case "png":
                return Bitmap.CompressFormat.PNG;
            case "webp":
                return Bitmap.CompressFormat.WEBP;
            default:
                return Bitmap.CompressFormat.JPEG;
        }
    }
    /**
     * Launches a task on the main dispatcher that closes the shared progress dialog if it is
     * showing, then toasts the try_again string; the UI work itself always runs on the main
     * thread.
     */
    public final void showErrorMessage(){
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(ConvertImageFormatScreen.this);
        // Hand-written coroutine body: invoke builds a fresh instance through create and runs
        // invokeSuspend once with Unit, so it finishes without suspending.
        final class ErrorMessageTask extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                LoadingDialog current = ImageStore.progressDialog;
                Dialog it = current.dialog;
                if (it != null && it.isShowing()) {
                    LoadingDialog shown = ImageStore.progressDialog;
                    if (shown != null) {
                        // dismissed is set even when owner is null, in which case the dialog is
                        // not closed here.
                        shown.dismissed = true;
                        if (shown.owner != null) {
                            Dialog dialog = shown.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                shown.dialog.dismiss();
                            }
                        }

                        Objects.requireNonNull(shown);
                    }
                }

                Toast.makeText(ConvertImageFormatScreen.this, ConvertImageFormatScreen.this.getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }

            ErrorMessageTask(Continuation completion) {
                // Arity 2 matches Function2, the (scope, continuation) pair that invoke receives.
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ErrorMessageTask(completion);
            }

            @Override
            public final Object invoke(Object p1, Object p2) {
                ErrorMessageTask task = (ErrorMessageTask) (Object) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
        }
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ErrorMessageTask(null));
    }
    /**
     * Lateinit-style getter: the Intrinsics call throws UninitializedPropertyAccessException
     * naming "binding" until onCreate assigns it, so the following throw null is never reached.
     */
    public final ConvertImageFormatScreenBinding getBinding() {
        ConvertImageFormatScreenBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }
    /**
     * Opens PreviewImageActivity for a single image ("isList" false) at outputPath, which is null
     * if no conversion has stored a path yet.
     */
    public static final void openPreview(ConvertImageFormatScreen screen) {
        Objects.requireNonNull(screen);
        screen.startActivity((new Intent(screen, PreviewImageActivity.class)).putExtra("isList", false).putExtra("path", screen.outputPath));
    }
    /**
     * Highlights one format button and resets each other one passed in; with no others, only the
     * selected button changes.
     */
    public final void selectFormatButton(TextView selected, TextView... others) {
        this.setButtonSelected(selected, true);

        for (TextView it : others) {
            this.setButtonSelected(it, false);
        }

    }
    /**
     * Selected means the btn_bg background with white text; unselected means unselected_btn with
     * black text.
     */
    public final void setButtonSelected(TextView tv, boolean selected) {
        int background = selected ? R.drawable.btn_bg : R.drawable.unselected_btn;
        tv.setBackgroundResource(background);
        tv.setTextColor(ContextCompat.getColor(this, selected ? R.color.white : R.color.black));
    }

    /**
     * Copies the bytes behind uri unchanged, with no re-encoding, into Image Compressor/Formatted
     * under the external storage root, registers the path in MediaStore and stores it in
     * outputPath. Returns that path, or null if any step throws or the target file already exists.
     */
    public final String copyUriToFile(Context context, Uri uri, String targetFileName) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            AssetFileDescriptor parcelFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
            FileInputStream fd = parcelFileDescriptor.createInputStream();
            File defaultDir = Environment.getExternalStorageDirectory();
            File dirPath = new File(defaultDir.getAbsolutePath() + "/Image Compressor/Formatted/");
            // The folder and any missing parents are created on first use.
            if (!dirPath.exists()) {
                dirPath.mkdirs();
            }
            String fileName= UUID.randomUUID().toString();
            // The name is "ConvertFormat_" + UUID + targetFileName, so targetFileName must carry
            // its own extension.
            File externalPath = new File(dirPath, "ConvertFormat_" + fileName + targetFileName);
            if (externalPath.createNewFile()) {
                FileOutputStream output = new FileOutputStream(externalPath);
                // Copies in 1024-byte chunks until read signals the end of the stream.
                byte[] buff = new byte[1024];
                int read;
                while ((read = fd.read(buff)) > 0){
                    output.write(buff, 0, read);
                }
                fd.close();
                output.close();
               ContentValues values = new ContentValues();
                // The new row carries only the absolute path in the DATA column.
                values.put(MediaStore.Images.ImageColumns.DATA, externalPath.getAbsolutePath());
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // MediaScanner is given the new file together with the MIME string "image/jpg".
                new MediaScanner(context, externalPath, "image/jpg");
                this.outputPath = externalPath.getAbsolutePath();
                return this.outputPath;
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        return null;
    }
}
