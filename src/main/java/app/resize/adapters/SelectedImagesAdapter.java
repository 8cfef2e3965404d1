/*
 * Lists chosen images, given as file path strings, showing per row a rounded thumbnail, file size,
 * pixel dimensions and an optional delete button. setImages submits a copy that ListAdapter diffs
 * with SelectedImageDiffCallback. onBindViewHolder reads the path at the holder's position,
 * applies the adapter-wide flip and rotation settings and wires a DeleteClickListener that reports
 * through deleteListener. The display flags are read only while binding, so changing them affects
 * only rows bound afterwards.
 */
package app.resize.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import androidx.viewbinding.ViewBindings;
import databinding.SelectedImageItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import logging.LogLevel;
import logging.Logger;

public final class SelectedImagesAdapter extends ListAdapter {

    /**
     * Optional; while null, delete taps are ignored.
     */
    public OnDeleteListener deleteListener;
    /**
     * Read on every bind and applied alike to all rows; rotation is in degrees, as
     * View.setRotation takes it.
     */
    public boolean showDeleteButton = true;
    public boolean flipHorizontal = false;
    public boolean flipVertical = false;
    public float rotation = 0f;

    public static final class SelectedImageDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Rows match when their path strings are equal.
            return ((String) oldItem).equals(newItem);
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            String oldPath = (String) oldItem;
            String newPath = (String) newItem;
            // Equal paths always have equal hashes, so any pair that areItemsTheSame accepts is
            // also reported as unchanged.
            return oldPath.hashCode() == newPath.hashCode();
        }
    }

    public SelectedImagesAdapter() {
        super(new SelectedImageDiffCallback());
    }

    // A copy, so that a later removal from the caller's list is diffed.
    public final void setImages(java.util.List<String> images) {
        submitList(new java.util.ArrayList<>(images));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_images_item, parent, false);
        // Four child views are looked up in order; id keeps the last one tried, so the exception
        // names the first missing view.
        int id = R.id.aspect_ratio;
        TextView aspectRatioText = (TextView) ViewBindings.findChildViewById(view, id);
        if (aspectRatioText != null) {
            id = R.id.delete;
            ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (deleteButton != null) {
                id = com.applovin.sdk.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.size;
                    TextView sizeText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (sizeText != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        SelectedImageItemBinding binding = new SelectedImageItemBinding(constraintLayout, aspectRatioText, deleteButton, imageView, sizeText);
                        ItemViewHolder viewHolder = new ItemViewHolder(binding);
                        return viewHolder;
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        SelectedImageItemBinding binding = (SelectedImageItemBinding) holder.binding;

        int adapterPosition = holder.getAbsoluteAdapterPosition();
        String item = (String) getItem(adapterPosition);

        Context ctx = holder.itemView.getContext();
        // Glide loads the path as a bitmap, center-crops it to the view and rounds the corners
        // with a 16 pixel radius.
        RequestOptions requestOptions = (new RequestOptions()).transform(new CenterCrop(), new RoundedCorners(16));
        ImageView previewImage = binding.image;
        Glide.with(ctx).asBitmap().load(item).apply(requestOptions).into(previewImage);

        // Apply flipping directly
        if (flipHorizontal) binding.image.setScaleX(-1);
        else binding.image.setScaleX(1);
        // Both branches are needed because holders are recycled: without resetting to 1, a row
        // could keep the mirroring of the image it showed before.
        if (flipVertical) binding.image.setScaleY(-1);
        else binding.image.setScaleY(1);
        binding.image.setRotation(rotation);

        TextView sizeText = binding.size;
        File file = new File(item);
        boolean exists = file.exists();
        String dimensions = "unknown";
        String sizeLabel;
        if (exists) {
            try {
                // Bytes divided by 1048576 give megabytes with two decimals, e.g. 2621440 bytes
                // shows as 2.50 MB; the default locale picks the decimal separator.
                sizeLabel = String.format("%.2f MB", file.length() / (double) 1048576);
            } catch (Exception e) {
                Logger.getInstance().log(LogLevel.ERROR, e.getMessage());
                sizeLabel = "unknown";
            }
        } else {
            sizeLabel = "unknown";
        }

        sizeText.setText(sizeLabel);

        TextView aspectRatioText = binding.aspectRatio;
        try {
            // Decode the file only to read its pixel dimensions
            Bitmap bitmap = BitmapFactory.decodeFile(item);
            if (bitmap != null) {
                dimensions = bitmap.getWidth() + "X" + bitmap.getHeight();
                bitmap.recycle();
            }
        } catch (Exception e) {
            Logger.getInstance().log(LogLevel.ERROR, e.getMessage());
        }

        aspectRatioText.setText(dimensions);

        // Visibility is set in both branches for recycled rows, and a click listener is attached
        // only while the button shows.
        if (showDeleteButton) {
            binding.delete.setVisibility(View.VISIBLE);
            binding.delete.setOnClickListener(new DeleteClickListener(this, holder));
        } else {
            binding.delete.setVisibility(View.GONE);
        }
    }

    public interface OnDeleteListener {
        /**
         * Called by DeleteClickListener with the tapped row's absolute adapter position.
         */
        void onDelete(int position);
    }
}
