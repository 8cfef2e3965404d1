/*
 * Dismisses the shared ImageStore progress dialog if it is showing, then shows a short toast with
 * the format-change success text on the screen. It touches a Dialog and a Toast, so it has to run
 * on the main thread. create builds a new instance bound to the same screen, and invoke builds one
 * and runs its body at once, since the body has no suspension points.
 */
package app.imagecompressor.actions;

import android.app.Dialog;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import com.ca.imagecompressor.convertPhotoFormat.ConvertImageFormatScreen;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import app.dialogs.LoadingDialog;
import app.media.ImageStore;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.ca.imagecompressor.convertPhotoFormat.ConvertImageFormatScreen$showSuccessMessage$1",
        f = "ConvertImageFormatScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShowSuccessMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConvertImageFormatScreen screen;

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        LoadingDialog progress = ImageStore.progressDialog;
        // Throws NullPointerException if no progress dialog has ever been stored in ImageStore.
        Intrinsics.checkNotNull(progress);
        Dialog dialog = progress.dialog;
        if (dialog != null && dialog.isShowing()) {
            LoadingDialog current = ImageStore.progressDialog;
            if (current != null) {
                current.dismissed = true;
                // The dialog is closed only when it still has a host and is still showing, though
                // the dismissed flag above is set in every case.
                if (current.host != null) {
                    Dialog shown = current.dialog;
                    if (shown != null && shown.isShowing()) {
                        current.dialog.dismiss();
                    }
                }

                // current was checked non-null just above, so this check cannot throw.
                Objects.requireNonNull(current);
            }
        }

        // The toast is shown whether or not a dialog was showing.
        Toast.makeText(this.screen, this.screen.getResources().getString(R.string.change_image_format_sucess_message), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is dropped; only the screen carries over.
        return (Continuation<Unit>) (Continuation) (new ShowSuccessMessageCoroutine(this.screen, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowSuccessMessageCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public ShowSuccessMessageCoroutine(ConvertImageFormatScreen screen, Continuation<? super ShowSuccessMessageCoroutine> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
    }
}
