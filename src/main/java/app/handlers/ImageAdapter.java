/*
 * RecyclerView adapter that shows image thumbnails, each row with a delete icon.
 * onCreateViewHolder inflates item_image and builds its binding by hand. onBindViewHolder loads
 * the item's file through Glide with center-crop and rounded corners. It then attaches
 * OpenImageClickListener to the thumbnail and DeleteClickListener to the delete icon, both
 * carrying this adapter and the item. The public fields activity, images and dirPath are read by
 * those listeners and by ImageActionListener, and activity and images must be set before any row
 * is bound.
 */
package app.handlers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callbacks.DeleteImageListener;
import app.databinding.ItemImageBinding;
import app.media.ImageItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAdapter extends RecyclerView.Adapter {

    /**
     * Serves as the Glide lifecycle owner and as the context for dialogs and intents; binding
     * throws if it is null.
     */
    public Activity activity;
    /**
     * A null list counts as empty: getItemCount returns 0 and no row is bound.
     */
    public List<ImageItem> images;
    /**
     * Filled in by ImagesFragment with the directory name; OpenImageClickListener throws if it is
     * still null when a thumbnail is tapped.
     */
    public String dirPath;

    /**
     * ImageActionListener later casts this to ImagesFragment to reach its dirName and view model.
     */
    public DeleteImageListener deleteListener;

    public ImageAdapter(DeleteImageListener deleteImage) {
        Intrinsics.checkNotNullParameter(deleteImage, "deleteImage");
        this.deleteListener = deleteImage;
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ItemImageBinding binding;

        public ImageViewHolder(ItemImageBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_image, parent, false);

        // resId tracks the view being looked up, so the exception names the first one missing. For
        // example, if img_delete is found but ivThumbnail is not, the message names ivThumbnail.
        int resId = R.id.img_delete;
        ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(view, R.id.img_delete);
        if (imgDelete != null) {
            resId = R.id.ivThumbnail;
            ImageView ivThumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.ivThumbnail);
            if (ivThumbnail != null) {
                ItemImageBinding b = new ItemImageBinding(
                        (ConstraintLayout) view,
                        imgDelete,
                        ivThumbnail
                );
                return new ImageViewHolder(b);
            }
        }
        // Reached only when a required child view is absent from the inflated layout.
        String missing = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageHolder = (ImageViewHolder) holder;
        Intrinsics.checkNotNullParameter(imageHolder, "holder");

        List<ImageItem> images = this.images;
        Intrinsics.checkNotNull(images);
        ImageItem image = images.get(position);
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(30));
        Intrinsics.checkNotNullExpressionValue(
                requestOptions,
                "requestOptions.transform\u2026op(), RoundedCorners(30))"
        );

        Activity currentActivity = activity;
        Intrinsics.checkNotNull(currentActivity);

        Glide.with(currentActivity)
                .load(image.file)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(requestOptions)
                .into(imageHolder.binding.ivThumbnail);

        // Listeners are replaced on every bind, so a recycled holder always acts on the item now
        // shown.
        imageHolder.binding.ivThumbnail.setOnClickListener(new OpenImageClickListener(this, image));
        imageHolder.binding.imgDelete.setOnClickListener(new DeleteClickListener(this, image));
    }

    @Override
    public final int getItemCount() {
        return images != null ? images.size() : 0;
    }
}
