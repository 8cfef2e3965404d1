/*
 * Opens the multiple-image selector from the compressor screen. When run, the body builds an
 * Intent for ImagesSelectorActivity, sets selection limits and passes the screen's current
 * selectedImages as the preselected list. It then starts the selector for a result with request
 * code 10, so the chosen images come back to the screen under that code. create() copies only the
 * screen, and invoke() runs the copy at once.
 */
package app.imagecompressor.tasks;

import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;

import com.ca.imagecompressor.ImageCompressor.ImageCompressorScreen;
import com.zfdang.multiple_images_selector.ImagesSelectorActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.ca.imagecompressor.ImageCompressor.ImageCompressorScreen$openMultipleImagePicker$1",
        f = "ImageCompressorScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MultipleImagePickerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    // Activity that starts the selector and receives its result.
    public final ImageCompressorScreen screen;

    public MultipleImagePickerCoroutine( ImageCompressorScreen screen, Continuation<? super MultipleImagePickerCoroutine> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
    }



    @Override
    public final  Continuation create(Object value, Continuation<?> completion) {
        return (Continuation)(new MultipleImagePickerCoroutine(this.screen, (Continuation)completion));
    }

    @Override
    public final  Object invoke(Object scope, Object continuation) {
        return ((MultipleImagePickerCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final  Object invokeSuspend( Object result) {
        // A failed resume value is rethrown before any Intent is built.
        ResultKt.throwOnFailure(result);
        Intent i = new Intent(this.screen, ImagesSelectorActivity.class);
        // Caps the selection at 500 images through the selector's max-number extra.
        i.putExtra("selector_max_image_number", 500);
        i.putExtra("selector_min_image_size", 100000);
        // Turns off the selector's camera option.
        i.putExtra("selector_show_camera", false);
        // Passing the current selection as the initial list lets reopening the picker start from
        // what was chosen before.
        i.putExtra("selector_initial_selected_list", screen.selectedImages);
        // The screen has to match request code 10 when the result arrives.
        screen.startActivityForResult(i, 10);
        return Unit.INSTANCE;
    }
}
