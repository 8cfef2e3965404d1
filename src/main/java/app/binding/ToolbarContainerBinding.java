/*
 * Holds the toolbar card's views and the nested options binding. toolbarCard also goes to the
 * MainContentBinding superclass, while getRoot returns rootView, a separate CardView parameter.
 */
package app.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import databinding.MainContentBinding;

/** Views of the main screen's toolbar card: the card itself, the remove-ads icon, the toolbar and the options. */
public final class ToolbarContainerBinding extends MainContentBinding implements ViewBinding {
    public final CardView rootView;
    public final CardView toolbarCard;
    public final ImageView icRemoveAds;
    /**
     * A whole binding rather than a view, so a card is reached as, for example,
     * options.compressImage.
     */
    public final OptionsBinding options;
    public final Toolbar toolbar;

    public ToolbarContainerBinding(CardView rootView, CardView toolbarCard, ImageView icRemoveAds,
                                   OptionsBinding options, Toolbar toolbar) {
        super(toolbarCard);
        this.rootView = rootView;
        this.toolbarCard = toolbarCard;
        this.icRemoveAds = icRemoveAds;
        this.options = options;
        this.toolbar = toolbar;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
