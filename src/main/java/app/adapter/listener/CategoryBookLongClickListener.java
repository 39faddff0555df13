/*
 * Forwards a long press on a category book row to the adapter's item listener as onItemLongClick,
 * with the stored position.
 */
package app.adapter.listener;

import android.view.View;

import com.garsatra.books.adapter.CategoryBookAdapter;

import app.listener.ItemListener;

/**
 * 分类图书列表长按监听器
 */
public final class CategoryBookLongClickListener implements View.OnLongClickListener {
  public final CategoryBookAdapter adapter;
  
  public final int position;

  /**
   * 初始化
   * @param position 位置
   */
  public CategoryBookLongClickListener(CategoryBookAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * 长按事件
   */
  @Override
  public final boolean onLongClick(View view) {
    ItemListener listener = adapter.itemListener;
    if (listener != null) {
      listener.onItemLongClick(this.position);
    }
    // True is returned whether or not a listener exists, so the long press is consumed and no
    // click fires after it.
    return true;
  }
}
