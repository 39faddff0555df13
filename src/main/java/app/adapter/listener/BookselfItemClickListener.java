/*
 * Reports a click on a bookshelf row to the adapter's item listener as onItemClick, using the row
 * position stored when this listener was built.
 */
package app.adapter.listener;

import android.view.View;

import com.garsatra.books.adapter.BookselfAdapter;

import app.listener.ItemListener;

/**
 * 书架列表点击监听器
 */
public final class BookselfItemClickListener implements View.OnClickListener {
  public final BookselfAdapter adapter;
  
  /**
   * The position is fixed at construction, so it keeps that value even if the list changes
   * afterward.
   */
  public final int position;

  /**
   * 初始化
   * @param adapter 书架列表
   * @param position 位置参数
   */
  public BookselfItemClickListener(BookselfAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * 响应事件
   */
  @Override
  public final void onClick(View view) {
    ItemListener listener = adapter.itemListener;
    if (listener != null) {
      listener.onItemClick(this.position);
    }
  }
}
