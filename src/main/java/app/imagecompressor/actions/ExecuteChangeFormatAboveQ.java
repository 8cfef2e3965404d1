/*
 * Finishes a format change on the UI side. It dismisses the shared ImageStore progress dialog if
 * it is showing, then checks screen.converted. On success it starts the screen's background task,
 * counts a completed task in UsageTracker and launches AboveQRefreshCoroutine to open the preview.
 * On failure it shows the error message. The scope handed to create is kept, and the preview
 * coroutine is launched in it.
 */
package app.imagecompressor.actions;

import android.app.Dialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import com.ca.imagecompressor.convertPhotoFormat.ConvertImageFormatScreen;

import app.dialogs.LoadingDialog;
import app.media.ImageStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import usage.UsageTracker;

@DebugMetadata(
        c = "com.ca.imagecompressor.convertPhotoFormat.ConvertImageFormatScreen$executeChangeFormatAboveQ$1",
        f = "ConvertImageFormatScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ExecuteChangeFormatAboveQ extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the launch scope; invokeSuspend uses it to launch the preview coroutine.
    public Object scope;
    public final ConvertImageFormatScreen screen;

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        LoadingDialog progress = ImageStore.progressDialog;
        // Throws NullPointerException if no progress dialog has ever been stored in ImageStore.
        Intrinsics.checkNotNull(progress);
        Dialog dialog = progress.dialog;
        if (dialog != null && dialog.isShowing()) {
            LoadingDialog current = ImageStore.progressDialog;
            if (current != null) {
                // The dismissed flag is set even if the host check below then skips the actual
                // dismiss.
                current.dismissed = true;
                // The dialog is closed only when it still has a host and is still showing.
                if (current.host != null) {
                    Dialog shown = current.dialog;
                    if (shown != null && shown.isShowing()) {
                        current.dialog.dismiss();
                    }
                }
            }
        }

        if (this.screen.converted) {
            ConvertImageFormatScreen.startBackgroundTask(this.screen);
            UsageTracker.getInstance(this.screen.getApplicationContext()).onTaskCompleted();
            // EmptyCoroutineContext adds nothing, so the preview coroutine takes its dispatcher
            // from the kept scope.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AboveQRefreshCoroutine(this.screen, null));
        } else {
            this.screen.showErrorMessage();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ExecuteChangeFormatAboveQ job = new ExecuteChangeFormatAboveQ(this.screen, (Continuation) completion);
        // Keeps the scope so that the body can launch into it.
        job.scope = value;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ExecuteChangeFormatAboveQ) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public ExecuteChangeFormatAboveQ(ConvertImageFormatScreen screen, Continuation<? super ExecuteChangeFormatAboveQ> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
    }
}
