/*
 * Selects a category tab. It records the tapped position as the adapter's selection and redraws
 * the tab list. It then moves the owning CategoryChildFragment's ViewPager to the same index and
 * has the fragment track the selected sort.
 */
package app.adapter.listener;

import android.view.View;

import com.garsatra.books.adapter.CategoryRightAdapter;
import com.garsatra.books.fragment.CategoryChildFragment;

/**
 * 类别卡片点击监听器
 */
public final class CategoryTabClickListener implements View.OnClickListener {
  public final CategoryRightAdapter adapter;
  
  public final int position;
  
  public final String tag;

  /**
   * 初始化
   */
  public CategoryTabClickListener(CategoryRightAdapter adapter, int position, String tag) {
    this.adapter = adapter;
    this.position = position;
    this.tag = tag;
  }

  /**
   * 响应事件
   * @param view 视图控件
   */
  @Override
  public final void onClick(View view) {
    int position = adapter.selectedPosition = this.position;
    // A full redraw covers both the previously selected tab and the newly selected one.
    adapter.notifyDataSetChanged();
    CategoryChildFragment fragment = (CategoryChildFragment) adapter.listener;
    fragment.viewPager.setCurrentItem(position);
    fragment.trackSelectedSort();
  }
}
