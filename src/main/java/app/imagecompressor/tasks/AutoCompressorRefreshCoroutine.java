/*
 * Coroutine body that refreshes the compressor screen by passing the screen it holds to
 * ImageCompressorScreen.refreshScreen. AutoCompressorResultCoroutine launches it after a
 * compression run that left entries in the screen's images list. create() builds a fresh instance
 * carrying the same screen, and invoke() runs that instance's body at once, so the object handed
 * to launch serves only as a template.
 */
package app.imagecompressor.tasks;

import kotlinx.coroutines.CoroutineScope;

import com.ca.imagecompressor.ImageCompressor.ImageCompressorScreen;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.ca.imagecompressor.ImageCompressor.ImageCompressorScreen$autoCompressor$3$1",
        f = "ImageCompressorScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AutoCompressorRefreshCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {


    public final ImageCompressorScreen screen;

    public AutoCompressorRefreshCoroutine( ImageCompressorScreen screen,  Continuation<? super AutoCompressorRefreshCoroutine> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
    }

    @Override
    public final  Continuation create(Object value, Continuation<?> completion) {
        return (Continuation)(new AutoCompressorRefreshCoroutine(this.screen, (Continuation)completion));
    }

    @Override
    public final  Object invoke(Object scope, Object continuation) {
        // Unit is the starting result, so throwOnFailure finds nothing to rethrow on this first
        // and only step.
        return ((AutoCompressorRefreshCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final  Object invokeSuspend( Object result) {
        // A failed resume value is rethrown here before the screen is touched.
        ResultKt.throwOnFailure(result);
        ImageCompressorScreen.refreshScreen(this.screen);
        return Unit.INSTANCE;
    }
}
