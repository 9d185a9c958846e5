package app.poster;

import androidx.viewpager2.widget.ViewPager2;

import tabs.TabEntry;
import tabs.TabSelectionListener;

/**
 * Moves the pager to the selected tab's position. Tab positions must line up with pager pages.
 */
public final class ViewPagerTabListener implements TabSelectionListener {
    public final ViewPager2 viewPager;

    public ViewPagerTabListener(ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
    }

    @Override
    public void onTabReselected(TabEntry tab) {
    }

    @Override
    public void onTabSelected(TabEntry tab) {
        this.viewPager.setCurrentItem(tab.position);
    }

    @Override
    public void onTabUnselected(TabEntry tab) {
    }
}
