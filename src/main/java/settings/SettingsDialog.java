/*
 * Builds a modal ListPopupWindow on the anchor, with one simple text row per item.
 */
package settings;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import app.handlers.ClickHandler;

/**
 * A drop-down list of settings choices anchored to a view; clicking the anchor opens it (at the
 * top of the list) and picking an item reports its position and closes it.
 */
public final class SettingsDialog {
    public final ListPopupWindow popup;

    public SettingsDialog(Context context, View anchor, String[] items, AdapterView.OnItemClickListener onItemClick) {
        popup = new ListPopupWindow(context);
        popup.setAnchorView(anchor);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        // The caller's listener runs first and the popup closes after it, so the popup is still
        // open while the listener runs.
        popup.setOnItemClickListener((parent, view, position, id) -> {
            onItemClick.onItemClick(parent, view, position, id);
            popup.dismiss();
        });
        // The anchor's click listener is replaced by a ClickHandler that holds this dialog; any
        // listener set on the anchor earlier is lost.
        anchor.setOnClickListener(new ClickHandler(this, 5));
    }
}
