/*
 * Groups the main activity's views as fields set once in the constructor. The toolbar container
 * binding is handed to the ActivityMainBinding superclass and also kept here, and getRoot narrows
 * the return type to DrawerLayout.
 */
package app.binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import databinding.ActivityMainBinding;

/** Views of activity_main: the drawer, its navigation menu and the toolbar card with the option cards. */
public final class MainBinding extends ActivityMainBinding implements ViewBinding {
    public final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigation;
    public final ToolbarContainerBinding toolbarContainer;

    public MainBinding(DrawerLayout rootView, DrawerLayout drawerLayout, NavigationView navigation,
                       ToolbarContainerBinding toolbarContainer) {
        // Java runs super first, so the container reaches the superclass before any field here is
        // set.
        super(toolbarContainer);
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.navigation = navigation;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }
}
