package app.resize.adapters;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.LayoutBinding;

/**
 * Holder shared by both adapters. Each bind casts binding back to its own row binding type.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public LayoutBinding binding;

    public ItemViewHolder(LayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
