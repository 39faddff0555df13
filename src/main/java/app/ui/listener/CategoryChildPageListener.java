/*
 * Keeps the right-hand category adapter's highlight in step with the pager. Each page selection
 * stores the page index as selectedPosition and redraws the list; scroll callbacks are ignored.
 */
package app.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.garsatra.books.adapter.CategoryRightAdapter;
import com.garsatra.books.fragment.CategoryChildFragment;

public class CategoryChildPageListener implements ViewPager.OnPageChangeListener {

    public final CategoryChildFragment fragment;

    public CategoryChildPageListener(CategoryChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing.
    }

    @Override
    public void onPageSelected(int position) {
        CategoryChildFragment instance = this.fragment;

        CategoryRightAdapter adapter = instance.rightAdapter;
        // The adapter can be null before the fragment creates it; the selection is then dropped
        // rather than saved for later.
        if (adapter != null) {
            adapter.selectedPosition = position;
            // 立刻更新
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // do nothing.
    }
}
