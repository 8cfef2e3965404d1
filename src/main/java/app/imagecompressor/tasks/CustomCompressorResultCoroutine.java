/*
 * Final step of the custom compression run: it dismisses the progress dialog and tells the user
 * how the run went. create() stores the CoroutineScope it receives in scope, and invoke() runs the
 * new instance's body at once. With images in the screen's list, it shows the success toast,
 * triggers a MediaScanner scan and launches CustomCompressorRefreshCoroutine in that scope. With
 * none, it shows the try-again toast.
 */
package app.imagecompressor.tasks;

import androidx.appcompat.app.AppCompatActivity;

import app.media.ImageStore;

import kotlinx.coroutines.CoroutineScope;

import com.ca.imagecompressor.ImageCompressor.ImageCompressorScreen;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.media.MediaScanner;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.ca.imagecompressor.ImageCompressor.ImageCompressorScreen$customCompressor$3",
        f = "ImageCompressorScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CustomCompressorResultCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    // Scope handed over by create()
    public Object scope;

    // Activity used for resources and toasts; its images list decides which branch runs.
    public final  ImageCompressorScreen screen;

    public CustomCompressorResultCoroutine( ImageCompressorScreen screen,  Continuation<? super CustomCompressorResultCoroutine> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
    }

    @Override
    public final  Continuation create(Object value, Continuation<?> completion) {
        CustomCompressorResultCoroutine coroutine = new CustomCompressorResultCoroutine(this.screen, (Continuation)completion);
        // The scope must travel with the new instance because invokeSuspend launches the refresh
        // coroutine into it.
        coroutine.scope = value;
        return (Continuation)coroutine;
    }

    @Override
    public final  Object invoke(Object scope, Object continuation) {
        CustomCompressorResultCoroutine coroutine = (CustomCompressorResultCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final  Object invokeSuspend( Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope)this.scope;
        ImageStore.ImageFileHelper helper = ImageStore.helper;
        String message;
        // Dismissing comes before the branch, so the dialog closes on success and failure alike.
        helper.dismissProgressDialog();
        Object outcome;
        // Zero entries count as failure. For example, an empty list shows the try-again toast and
        // skips both the scan and the refresh.
        if (!this.screen.images.isEmpty()) {
            AppCompatActivity activity = this.screen;
            message = activity.getResources().getString(R.string.compress_image_success_message);
            // Throws if getString returned null, which keeps a null message out of showToast.
            Intrinsics.checkNotNullExpressionValue(message, "this@ImageCompressorScre…ss_image_success_message)");
            helper.showToast(activity, message);
            // The scan happens only on success and uses the application context, not the activity.
            MediaScanner.getInstance(this.screen.getApplicationContext()).scan();
            // The Job from launch is returned as the result. The empty context makes the refresh
            // inherit the scope's context, and default start schedules it there instead of running
            // it inline.
            outcome = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2)(new CustomCompressorRefreshCoroutine(this.screen, null)));
        } else {
            AppCompatActivity activity = this.screen;
            message = activity.getResources().getString(R.string.try_again);
            Intrinsics.checkNotNullExpressionValue(message, "this@ImageCompressorScre…tring(R.string.try_again)");
            helper.showToast(activity, message);
            // No coroutine is launched on failure, so the result is Unit.
            outcome = Unit.INSTANCE;
        }

        return outcome;
    }
}
