/*
 * Passes a long press on a history row to the adapter's item listener as onItemLongClick, with the
 * stored position.
 */
package app.adapter.listener;

import android.view.View;

import com.garsatra.books.adapter.HistoryAdapter;

import app.listener.ItemListener;

/**
 * 历史长按监听器
 */
public final class HistoryLongClickListener implements View.OnLongClickListener {
  public final HistoryAdapter adapter;
  
  public final int position;

  /**
   * 初始化
   */
  public HistoryLongClickListener(HistoryAdapter adapter, int position) {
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
    // Always returns true, consuming the long press even when no item listener is set.
    return true;
  }
}
