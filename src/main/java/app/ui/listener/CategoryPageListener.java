/*
 * Each time a page is selected, records the chosen sort of whichever gender fragment the category
 * pager is showing.
 */
package app.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.garsatra.books.fragment.CategoryFragment;

public class CategoryPageListener implements ViewPager.OnPageChangeListener {

    public final CategoryFragment fragment;

    public CategoryPageListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        CategoryFragment owner = this.fragment;

        // Reads the pager's current item instead of the position argument; page 0 maps to
        // ownGenderFragment and any other page to otherGenderFragment.
        if (owner.viewPager.getCurrentItem() == 0) {
            owner.ownGenderFragment.trackSelectedSort();
        } else {
            owner.otherGenderFragment.trackSelectedSort();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
