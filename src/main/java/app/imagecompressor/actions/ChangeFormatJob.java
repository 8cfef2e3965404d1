/*
 * Does the work of a format change; ActionClickListener launches it on the IO dispatcher. On SDK
 * 29 and up it hands everything to ConvertImageFormatScreen.saveConvertedImage. Below that, it
 * writes the bitmap as JPEG at quality 70 over the selected file and saves the bitmap to the
 * gallery with GalleryWriter. It then copies the gallery file into a converted file and records in
 * screen.converted whether the copy worked. Last, it launches ExecuteChangeFormatBelowQ on the
 * main dispatcher to finish in the UI. A missing selected file or a failed step ends in
 * showErrorMessage.
 */
package app.imagecompressor.actions;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;
import com.ca.imagecompressor.convertPhotoFormat.ConvertImageFormatScreen;

import app.media.GalleryWriter;

import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ca.imagecompressor.convertPhotoFormat.ConvertImageFormatScreen$changeFormat$1",
        f = "ConvertImageFormatScreen.kt",
        l = {},
        m = "invokeSuspend")
public final class ChangeFormatJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Only the branch below SDK 29 reads it, and it may be null.
    public final Bitmap bitmap;
    public final ConvertImageFormatScreen screen;

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Stays null only when no file is selected; it then triggers the error message below.
        Unit handled = null;
        // SDK 29 is Android 10.
        if (Build.VERSION.SDK_INT >= 29) {
            ConvertImageFormatScreen target = this.screen;
            if (target.selectedFile != null) {
                ConvertImageFormatScreen.saveConvertedImage(target);
                handled = Unit.INSTANCE;
            }

            if (handled == null) {
                this.screen.showErrorMessage();
            }
        } else {
            // Below Android 10 the bitmap is written to the selected file and then saved to the gallery
            ConvertImageFormatScreen target = this.screen;
            if (target.selectedFile != null) {
                Bitmap source = this.bitmap;
                try {
                    File file = target.selectedFile;
                    Intrinsics.checkNotNull(file);
                    String path = file.getAbsolutePath();
                    // FileOutputStream on this path truncates the selected file, so its old
                    // contents are replaced by the JPEG.
                    FileOutputStream output = new FileOutputStream(path);
                    if (source != null) {
                        // With a null bitmap nothing is written, which leaves the selected file
                        // empty.
                        source.compress(Bitmap.CompressFormat.JPEG, 70, output);
                    }
                    output.close();
                    GalleryWriter writer = new GalleryWriter(target);
                    // A Uri exists only when saveBitmap reports success; it points at the path
                    // GalleryWriter recorded in savedPath.
                    Uri uri = writer.saveBitmap(source) ? Uri.fromFile(new File(writer.savedPath)) : null;
                    if (uri != null) {
                        File sourceFile = target.selectedFile;
                        Intrinsics.checkNotNull(sourceFile);
                        String name = sourceFile.getName();
                        // converted is true only if copyUriToFile returns non-null; the target
                        // name comes from the selected file's name through getConvertedFileName.
                        target.converted = target.copyUriToFile(target, uri, target.getConvertedFileName(name)) != null;

                        // The finishing step runs on Main because it touches dialogs and views; it
                        // is launched even when converted is false, and it then shows the error
                        // itself.
                        BuildersKt.launch(
                                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(target), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ExecuteChangeFormatBelowQ(target, null));
                    } else {
                        target.showErrorMessage();
                    }
                } catch (Exception e) {
                    // The error message also dismisses the progress dialog.
                    e.printStackTrace();
                    target.showErrorMessage();
                }

                // Set on the error paths as well, so the check below does not show a second error
                // for the same click.
                handled = Unit.INSTANCE;
            }

            if (handled == null) {
                this.screen.showErrorMessage();
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is dropped; the screen and bitmap carry over to the new instance.
        return (Continuation<Unit>) (Continuation) (new ChangeFormatJob(this.screen, this.bitmap, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ChangeFormatJob) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public ChangeFormatJob(ConvertImageFormatScreen screen, Bitmap bitmap, Continuation<? super ChangeFormatJob> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
        this.bitmap = bitmap;
    }
}
