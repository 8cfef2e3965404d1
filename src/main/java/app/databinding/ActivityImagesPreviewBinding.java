/*
 * Inflates or binds activity_images_preview and keeps its three required children: the back icon,
 * the tab row and the pager. inflate creates the view detached, adds it to the parent only on
 * request, then binds it. bind checks back_icon, tab_layout and view_pager in that order and
 * throws for the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

/** View binding of activity_images_preview (My photos): back icon, folder tabs and their pager. */
public final class ActivityImagesPreviewBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ActivityImagesPreviewBinding(ConstraintLayout root, ImageView backIcon, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.backIcon = backIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityImagesPreviewBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root itself, for example
        // through setContentView.
        return inflate(inflater, null, false);
    }

    public static ActivityImagesPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Given a parent with false, inflate still uses the parent's layout params for the root,
        // while the returned view stays the layout root.
        View view = inflater.inflate(R.layout.activity_images_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityImagesPreviewBinding bind(View view) {
        int id;
        id = R.id.back_icon;
        ImageView backIcon = view.findViewById(id);
        if (backIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // tabLayout and viewPager are separate views, and nothing here links the tabs to the
        // pages.
        id = R.id.tab_layout;
        TabLayout tabLayout = view.findViewById(id);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.view_pager;
        ViewPager2 viewPager = view.findViewById(id);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // A binding is built only after every lookup succeeds, so one returned by bind never holds
        // a null view.
        return new ActivityImagesPreviewBinding((ConstraintLayout) view, backIcon, tabLayout, viewPager);
    }
}
