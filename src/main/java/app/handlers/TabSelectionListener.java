/*
 * Moves the ViewPager2 to the selected tab's position, the counterpart of PageChangeSyncListener.
 * Unselect and reselect do nothing beyond the null check.
 */
package app.handlers;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final ViewPager2 viewPager;

    public TabSelectionListener(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        viewPager.setCurrentItem(tab.getPosition());
        // Keeps one page on each side of the current one alive; the same value is set again on
        // every selection.
        viewPager.setOffscreenPageLimit(1);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
