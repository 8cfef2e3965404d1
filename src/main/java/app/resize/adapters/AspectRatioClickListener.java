/*
 * Applies a tap on an aspect ratio row: it hands the ratio to the resize screen, then moves the
 * highlight from the previously selected row to this one by restyling views stored on the adapter.
 */
package app.resize.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.applovin.exoplayer2.actions.s_2;
import com.ca.imagecompressor.resizeImages.ResizeImageScreen;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import databinding.AspectRatioItemBinding;
import model.AspectRatio;

public final class AspectRatioClickListener implements View.OnClickListener {

    public final AspectRatioAdapter adapter;
    public final AspectRatioItemBinding binding;
    public final AspectRatio aspectRatio;

    public AspectRatioClickListener(AspectRatioAdapter adapter, AspectRatioItemBinding binding, AspectRatio aspectRatio) {
        this.adapter = adapter;
        this.binding = binding;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final void onClick(View view) {
        AspectRatioAdapter adapter = this.adapter;
        AspectRatioItemBinding binding = this.binding;
        AspectRatio aspectRatio = this.aspectRatio;

        // The listener must be an s_2 whose target is a ResizeImageScreen, or these casts throw
        // ClassCastException.
        ResizeImageScreen screen = (ResizeImageScreen) ((s_2) adapter.listener).target;
        screen.selectedRatio = aspectRatio;
        screen.fillPixelFields(aspectRatio);
        // Each stored view is null until the first click; the old row gets the unselected
        // background, a black label and grey size text.
        View previousLayout = adapter.selectedLayout;
        if (previousLayout != null) {
            Context context = binding.root.getContext();
            previousLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.unselected_btn));
        }
        TextView previousPrimary = adapter.primaryText;
        if (previousPrimary != null) {
            previousPrimary.setTextColor(ContextCompat.getColor(binding.root.getContext(), R.color.black));
        }
        TextView previousSecondary = adapter.secondaryText;
        if (previousSecondary != null) {
            previousSecondary.setTextColor(ContextCompat.getColor(binding.root.getContext(), R.color.trans_grey));
        }
        // Overwritten only after the old row is reset, since the old views are unreachable
        // afterwards; tapping the selected row again resets it and then highlights it, so it stays
        // selected.
        adapter.selectedLayout = binding.item;
        adapter.primaryText = binding.name;
        adapter.secondaryText = binding.aspectRatio;
        Context context = binding.root.getContext();
        // The selected row gets the btn_bg background, a white label and translucent white size
        // text.
        adapter.selectedLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_bg));
        TextView selectedText = adapter.primaryText;
        selectedText.setTextColor(ContextCompat.getColor(binding.root.getContext(), R.color.white));
        selectedText = adapter.secondaryText;
        selectedText.setTextColor(ContextCompat.getColor(binding.root.getContext(), R.color.trans_white));
    }
}
