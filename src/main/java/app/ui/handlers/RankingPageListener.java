/*
 * When the ranking ViewPager selects a page, it posts a ranking event for that page with the
 * adapter's current selection and reloads that page's data. This is the same pair
 * RankClickListener runs after a category tap.
 */
package app.ui.handlers;

import androidx.viewpager.widget.ViewPager;

import com.garsatra.books.activity.RankingActivity;

public class RankingPageListener implements ViewPager.OnPageChangeListener{

    public final RankingActivity activity;

    public RankingPageListener(RankingActivity activity) {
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
        activity.postRankingEvent(position, activity.adapter.selectedPosition);
        activity.updateAdapterData(position);
    }

}
