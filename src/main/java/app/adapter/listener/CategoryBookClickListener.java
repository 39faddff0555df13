/*
 * Forwards a click on a category book row to the adapter's item listener as onItemClick, with the
 * position stored at construction. When there is no item listener the click does nothing.
 */
package app.adapter.listener;

import android.view.View;

import com.garsatra.books.adapter.CategoryBookAdapter;

import app.listener.ItemListener;

/**
 * 分类图书列表点击监听器
 */
public final class CategoryBookClickListener implements View.OnClickListener {
  public final CategoryBookAdapter adapter;
  
  public final int position;

  /**
   * 初始化
   * @param position 位置
   */
  public CategoryBookClickListener(CategoryBookAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * 点击事件
   */
  @Override
  public final void onClick(View view) {
    ItemListener listener = adapter.itemListener;
    if (listener != null) {
      listener.onItemClick(this.position);
    }
  }
}
