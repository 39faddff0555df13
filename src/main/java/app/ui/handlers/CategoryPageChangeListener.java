package app.ui.handlers;

import androidx.viewpager.widget.ViewPager;

import com.garsatra.books.activity.CategoryItemActivity;
import com.hwangjr.rxbus.RxBus;

import app.event.CategoryUpdateEvent;

/**
 * Reports the sort page shown and reloads it with the minor category chosen now: a minor chosen
 * on another page reloaded only that page.
 */
public class CategoryPageChangeListener implements ViewPager.OnPageChangeListener {

    public final CategoryItemActivity activity;

    public CategoryPageChangeListener(CategoryItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.reportSortShow(position);
        RxBus.get().post("categoryUpdate", new CategoryUpdateEvent(activity.minorCategory, activity.getCategoryType(position)));
    }
}
