/*
 * Runs ConvertImageFormatScreen.openPreview on the captured screen, after rethrowing any failure
 * carried in the incoming result, and then returns Unit. ExecuteChangeFormatBelowQ launches it
 * once a conversion has succeeded. create builds a new instance bound to the same screen, and
 * invoke builds one and runs its body at once.
 */
package app.imagecompressor.actions;

import com.ca.imagecompressor.convertPhotoFormat.ConvertImageFormatScreen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.ca.imagecompressor.convertPhotoFormat.ConvertImageFormatScreen$executeChangeFormatBelowQ$1$1$1",
        f = "ConvertImageFormatScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BelowQRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConvertImageFormatScreen screen;

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        ConvertImageFormatScreen.openPreview(this.screen);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is dropped; only the screen and the new completion reach the fresh
        // instance.
        return (Continuation<Unit>) (Continuation) (new BelowQRefreshCoroutine(this.screen, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The body has no suspension points, so invokeSuspend(Unit) runs to the end and returns
        // Unit directly.
        return ((BelowQRefreshCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public BelowQRefreshCoroutine(ConvertImageFormatScreen screen, Continuation<? super BelowQRefreshCoroutine> completion) {
        // Arity 2 matches the two arguments of Function2, the scope and the continuation.
        super(2, (Continuation) completion);
        this.screen = screen;
    }
}
