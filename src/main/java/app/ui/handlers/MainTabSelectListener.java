/*
 * Moves MainActivity's ViewPager to the chosen tab, and ignores reselection of the current tab.
 * The resulting page change then updates the status bar and tab strip through MainTabPageListener.
 */
package app.ui.handlers;

import com.garsatra.books.activity.MainActivity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class MainTabSelectListener implements OnTabSelectListener {

    public final MainActivity activity;

    public MainTabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
