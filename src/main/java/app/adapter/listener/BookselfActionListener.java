/*
 * Forwards a click on the bookshelf's add action to the adapter's item listener as onAddClick, and
 * does nothing while the adapter has no item listener.
 */
package app.adapter.listener;

import android.view.View;

import com.garsatra.books.adapter.BookselfAdapter;

import app.listener.ItemListener;

/**
 * 书架动作监听器
 */
public final class BookselfActionListener implements View.OnClickListener {
  public final BookselfAdapter adapter;

  /**
   * 初始化
   * @param adapter 书架
   */
  public BookselfActionListener(BookselfAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * 响应事件
   */
  @Override
  public final void onClick(View v) {
    ItemListener listener = adapter.itemListener;
    if (listener != null) {
      listener.onAddClick();
    }
  }
}
