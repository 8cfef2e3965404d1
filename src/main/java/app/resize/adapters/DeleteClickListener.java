/*
 * Forwards a tap on a row's delete button to the adapter's OnDeleteListener with that row's
 * position.
 */
package app.resize.adapters;

import android.view.View;

public final class DeleteClickListener implements View.OnClickListener {
    public final SelectedImagesAdapter adapter;
    public final ItemViewHolder holder;

    public DeleteClickListener(SelectedImagesAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        SelectedImagesAdapter adapter = this.adapter;
        ItemViewHolder holder = this.holder;

        SelectedImagesAdapter.OnDeleteListener deleteListener = adapter.deleteListener;
        // With no listener set the tap does nothing.
        if (deleteListener != null) {
            // Read at tap time, so moves since binding count; a detached holder gives
            // RecyclerView.NO_POSITION (-1), passed on unchecked.
            int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
            deleteListener.onDelete(absoluteAdapterPosition);
        }
    }
}
