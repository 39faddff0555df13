/*
 * Keeps MainActivity's status bar and tab strip in step with its ViewPager. Each page selection
 * picks a status bar color, applies it, and moves the tab layout to the same index.
 * MainTabSelectListener does the reverse, moving the pager when a tab is chosen.
 */
package app.ui.handlers;

import androidx.viewpager.widget.ViewPager;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.MainActivity;

public class MainTabPageListener implements ViewPager.OnPageChangeListener{

    public final MainActivity activity;

    public MainTabPageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Index 3 gets the setting-top color and every other index gets the primary color. Either
        // choice only takes effect when apply runs.
        if (4 - 1 == position) {
            activity.statusBarManager.barParams.statusBarColor = activity.getResources().getColor(R.color.color_bg_setting_top);
        } else {
            activity.statusBarManager.barParams.statusBarColor = activity.getResources().getColor(R.color.colorPrimary);
        }
        activity.statusBarManager.apply();

        activity.tabLayout.setCurrentTab(position);

    }

}
