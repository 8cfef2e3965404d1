package views;

import android.view.ViewGroup;

/** Stand-in for an SDK's view-holder factory (not served by any registry here). */
public interface HolderFactory {
    /** What hosts the holders. */
    interface Host {
    }

    /** Told of clicks on a holder. */
    interface Listener {
        void onClick(HolderAdapter.Holder holder);
    }

    HolderAdapter.Holder createViewHolder(ViewGroup parent, Host host, Listener listener);
}
