/*
 * Holds the listener that a popup menu reports its creation and display to.
 */
package app.ui;

import androidx.appcompat.widget.PopupMenu;

/** A view's popup menu holder: its listener fills the menu before it shows and hears when it shows. */
public final class PopupMenuButton {
    public Listener listener;

    public interface Listener {
        void onCreated(PopupMenu menu);

        void onShown();
    }
}
