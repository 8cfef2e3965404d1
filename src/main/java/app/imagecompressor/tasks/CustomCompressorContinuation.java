/*
 * Holds the values of ImageCompressorScreen.customCompressor across its suspension points and
 * re-enters that method when resumed. On resume, invokeSuspend stores the incoming value in result
 * and marks state. It then calls customCompressor again with the owning screen, a null second
 * argument and this object as its continuation.
 */
package app.imagecompressor.tasks;

import com.ca.imagecompressor.ImageCompressor.ImageCompressorScreen;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.ca.imagecompressor.ImageCompressor.ImageCompressorScreen",
        f = "ImageCompressorScreen.kt",
        l = {248, 256, 270},
        m = "customCompressor"
)
public final class CustomCompressorContinuation extends ContinuationImpl {

    // Values of customCompressor kept across its suspension points
    public ImageCompressorScreen savedScreen;
    // The saved fields are written and read by customCompressor itself; this class only carries
    // them between calls.
    public ArrayList savedList;
    public int savedIndex;
    public int savedCount;
    public Object result;
    public int state;

    // Screen passed back into customCompressor on every resume.
    public final ImageCompressorScreen owner;

    public CustomCompressorContinuation( ImageCompressorScreen owner, Continuation<? super CustomCompressorContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower bits. For example, state 2 becomes 0x80000002,
        // a negative int.
        this.state |= Integer.MIN_VALUE;
        // The second argument is null because the resumed call takes its data from this object's
        // saved fields.
        return ImageCompressorScreen.customCompressor(this.owner, null, this);
    }
}
