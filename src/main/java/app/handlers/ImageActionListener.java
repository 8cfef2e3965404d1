/*
 * Handles a dialog button press for two unrelated actions, chosen by kind, with target and payload
 * cast to match. Kind 0 is the delete confirmation: it deletes the image's file from the
 * fragment's save directory, creates a MediaScanner for that path, shows a toast, and republishes
 * the view-model list without the item. Any other kind treats target as Billing and payload as
 * Offer and launches DebugBillingFlowCoroutine. A caller that pairs a kind with the wrong objects
 * gets a ClassCastException on click.
 */
package app.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import app.callbacks.DeleteImageListener;
import app.media.ImageItem;
import app.media.ImageStore;
import app.media.MediaScanner;
import billing.Billing;
import billing.DebugBillingFlowCoroutine;
import coroutines.DispatcherProvider;
import premium.Offer;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ImageActionListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick and so fixes the runtime types that target and payload must
     * have.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ImageActionListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // Comes from ImageAdapter
                ImageAdapter adapter = (ImageAdapter) target;
                ImageItem image = (ImageItem) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(image, "$image");

                Context context = adapter.activity;
                // With no activity the press does nothing at all, not even a toast.
                if (context == null) break;

                DeleteImageListener deleteListener = adapter.deleteListener;
                if (deleteListener == null) break;

                // Assumes the delete listener is an ImagesFragment; any other DeleteImageListener
                // fails this cast.
                ImagesFragment fragment = (ImagesFragment) deleteListener;
                ImagesViewModel viewModel = fragment.viewModel;

                File file = ImageStore.helper.getSaveDirectory(fragment.dirName);

                Objects.requireNonNull(viewModel);
                // The path is rebuilt from the save directory for the fragment's dirName plus the
                // image's file name, so the delete targets the file of that name in that
                // directory.
                File imageFile = new File(file, image.file.getName());
                if (imageFile.delete()) {
                    String message = new StringBuilder("file Deleted :").append(imageFile.getPath()).toString();
                    System.out.println(message);
                    // The scanner is created only for its side effect and is not kept.
                    new MediaScanner(context, imageFile, "image/*");
                    Toast.makeText(context, context.getResources().getString(R.string.image_delete_title), Toast.LENGTH_SHORT).show();
                    // The list is changed in place and the same reference is set back so observers
                    // run again; if nothing was ever published, null is set.
                    ArrayList<ImageItem> list = viewModel.imagesLiveData.getValue();
                    if (list != null) {
                        list.remove(image);
                    }
                    viewModel.imagesLiveData.setValue(list);
                } else {
                    // On failure the list is left as it is and only a retry toast is shown.
                    Toast.makeText(context, context.getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                    String message = "file not Deleted :" + imageFile.getPath();
                    System.out.println(message);
                }
                break;
            }
            default: {
                // Comes from Billing
                Billing billing = (Billing) target;
                Offer offer = (Offer) payload;
                KProperty<Object>[] delegatedProperties = Billing.$$delegatedProperties;

                Intrinsics.checkNotNullParameter(billing, "this$0");
                Intrinsics.checkNotNullParameter(offer, "$offer");

                // Runs in the DispatcherProvider.IO scope with an empty extra context and default
                // start, so the click returns at once and the billing flow continues
                // asynchronously.
                kotlinx.coroutines.BuildersKt.launch(
                        DispatcherProvider.IO,
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new DebugBillingFlowCoroutine(billing, offer, null)
                );
                break;
            }
        }
    }
}
