/*
 * Abstract holder that gives the drawer toggle a single field, the content card's binding, which a
 * subclass constructor sets once.
 */
package databinding;

/** The main screen's binding as the drawer toggle reads it: mainContent is the toolbar card's binding (app.binding.MainBinding). */
public abstract class ActivityMainBinding {
    public final MainContentBinding mainContent;

    protected ActivityMainBinding(MainContentBinding mainContent) {
        this.mainContent = mainContent;
    }
}
