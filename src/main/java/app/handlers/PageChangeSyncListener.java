/*
 * Keeps a TabLayout in step with a ViewPager2: selecting a page selects the tab at the same index.
 * TabSelectionListener handles the other direction.
 */
package app.handlers;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class PageChangeSyncListener extends ViewPager2.OnPageChangeCallback {

    public final TabLayout tabLayout;

    public PageChangeSyncListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onPageSelected(int position) {
        TabLayout dest = this.tabLayout;
        TabLayout.Tab tab = dest.getTabAt(position);
        dest.selectTab(tab, true);
    }
}
