/*
 * Passes a click on a history row to the adapter's item listener as onItemClick, with the position
 * captured at construction. Without an item listener the click is ignored.
 */
package app.adapter.listener;

import android.view.View;

import com.garsatra.books.adapter.HistoryAdapter;

import app.listener.ItemListener;

/**
 * 历史点击监听器
 */
public final class HistoryClickListener implements View.OnClickListener {
  public final HistoryAdapter adapter;
  
  public final int position;

  /**
   * 初始化
   */
  public HistoryClickListener(HistoryAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * 响应事件
   */
  @Override
  public final void onClick(View v) {
    ItemListener listener = adapter.itemListener;
    if (listener != null) {
      listener.onItemClick(this.position);
    }
  }
}
