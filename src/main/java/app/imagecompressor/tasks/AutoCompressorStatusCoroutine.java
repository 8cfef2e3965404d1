/*
 * Opening step of the automatic compression run: it shows the shared ImageStore progress dialog on
 * the screen with the text Compressing Images. AutoCompressorResultCoroutine dismisses that dialog
 * through the same ImageStore.helper, so this step belongs before the result step. create() copies
 * only the screen because this body never reads its scope, and invoke() runs the fresh copy
 * immediately.
 */
package app.imagecompressor.tasks;

import app.media.ImageStore;

import kotlinx.coroutines.CoroutineScope;

import com.ca.imagecompressor.ImageCompressor.ImageCompressorScreen;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.ca.imagecompressor.ImageCompressor.ImageCompressorScreen$autoCompressor$2",
        f = "ImageCompressorScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AutoCompressorStatusCoroutine extends SuspendLambda  implements Function2<Object, Object, Object> {


    // Activity that hosts the progress dialog.
    public final ImageCompressorScreen screen;

    public AutoCompressorStatusCoroutine( ImageCompressorScreen screen,  Continuation<? super AutoCompressorStatusCoroutine> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
    }

    @Override
    public final  Continuation create(Object value, Continuation<?> completion) {
        return (Continuation)(new AutoCompressorStatusCoroutine(this.screen, (Continuation)completion));
    }

    @Override
    public final  Object invoke(Object scope, Object continuation) {
        // The scope is cast but not kept, since the body does not need it.
        return ((AutoCompressorStatusCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final  Object invokeSuspend( Object result) {
        ResultKt.throwOnFailure(result);
        // The label is a literal string, unlike the toasts of the result step, which come from
        // string resources.
        ImageStore.helper.showProgressDialog(this.screen, "Compressing Images");
        return Unit.INSTANCE;
    }
}
