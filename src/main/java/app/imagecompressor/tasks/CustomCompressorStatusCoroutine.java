/*
 * Opening step of the custom compression run: it puts the shared ImageStore progress dialog on the
 * screen with the text Compressing Images. CustomCompressorResultCoroutine later dismisses the
 * same dialog through ImageStore.helper, so this step has to come first. create() copies just the
 * screen, since this body does not use its scope, and invoke() runs the copy straight away.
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
        c = "com.ca.imagecompressor.ImageCompressor.ImageCompressorScreen$customCompressor$2",
        f = "ImageCompressorScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CustomCompressorStatusCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {


    // Activity that the progress dialog is attached to.
    public final ImageCompressorScreen screen;

    public CustomCompressorStatusCoroutine( ImageCompressorScreen screen,  Continuation<? super CustomCompressorStatusCoroutine> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
    }

    @Override
    public final  Continuation create(Object value, Continuation<?> completion) {
        return (Continuation)(new CustomCompressorStatusCoroutine(this.screen, (Continuation)completion));
    }

    @Override
    public final  Object invoke(Object scope, Object continuation) {
        // Unit as the first result leaves throwOnFailure with nothing to rethrow.
        return ((CustomCompressorStatusCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final  Object invokeSuspend( Object result) {
        ResultKt.throwOnFailure(result);
        ImageStore.ImageFileHelper helper = ImageStore.helper;
        // A literal label, whereas the result step reads its messages from string resources.
        helper.showProgressDialog(this.screen, "Compressing Images");
        return Unit.INSTANCE;
    }
}
