package views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for an SDK's list adapter (not served by any registry here); only its holder is used. */
public final class HolderAdapter {
    /** One row. */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    private HolderAdapter() {
    }
}
