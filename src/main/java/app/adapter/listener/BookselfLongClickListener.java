/*
 * Reports a long press on a bookshelf row to the adapter's item listener as onItemLongClick, with
 * the stored position.
 */
package app.adapter.listener;

import android.view.View;

import com.garsatra.books.adapter.BookselfAdapter;

import app.listener.ItemListener;

/**
 * 书架长按监听器
 */
public final class BookselfLongClickListener implements View.OnLongClickListener {
  public final BookselfAdapter adapter;
  
  public final int position;

  /**
   * 初始化
   */
  public BookselfLongClickListener(BookselfAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * 响应事件
   */
  @Override
  public final boolean onLongClick(View v) {
    ItemListener listener = adapter.itemListener;
    if (listener != null) {
      listener.onItemLongClick(this.position);
    }
    // Returns true even without an item listener, so the long press is consumed and no click
    // follows.
    return true;
  }
}
