/*
 * Open to subclassing so a fuller binding can extend it while the drawer toggle reads only
 * cardView.
 */
package databinding;

import androidx.cardview.widget.CardView;

/** The main screen's content card as the drawer toggle reads it (app.binding.ToolbarContainerBinding extends this). */
public class MainContentBinding {
    public final CardView cardView;

    public MainContentBinding(CardView cardView) {
        this.cardView = cardView;
    }
}
