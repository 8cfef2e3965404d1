package views;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for an SDK's default row (not served by any registry here): a text row that reports
 * clicks to the listener.
 */
public class DefaultHolder extends HolderAdapter.Holder {
    public final HolderFactory.Host host;

    public DefaultHolder(ViewGroup parent, HolderFactory.Host host, HolderFactory.Listener listener) {
        super(new TextView(parent.getContext()));
        this.host = host;
        if (listener != null) {
            itemView.setOnClickListener(v -> listener.onClick(this));
        }
    }
}
