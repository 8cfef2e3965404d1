/*
 * Holder for both adapters' rows; the binding's root becomes the row view, and each adapter casts
 * binding back to its type.
 */
package app.resize.adapters;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public ViewBinding binding;

    public ItemViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
